package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The backend endpoints and client identity of one environment (pilot or production), chosen
 * once at start (app/di5 CoreServiceFactories) and carried inside every player configuration
 * (CommonPlayerConfiguration.endpointConfiguration, which parcels it with writeParcelable).
 */
public final class EnvironmentConfig implements Parcelable {
    public static final Parcelable.Creator<EnvironmentConfig> CREATOR = new Parcelable.Creator<EnvironmentConfig>() {
        @Override
        public EnvironmentConfig createFromParcel(Parcel source) {
            EnvironmentConfig config = new EnvironmentConfig(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString());
            config.accountCode = source.readString();
            config.customDimension4 = source.readString();
            config.configuration = source.readString();
            return config;
        }

        @Override
        public EnvironmentConfig[] newArray(int size) {
            return new EnvironmentConfig[size];
        }
    };

    public final String loginGatewayUrl;
    public final String streamingGatewayUrl;
    public final String trackingGatewayUrl;
    public final String clientId;
    public final String clientName;
    public final String graphqlUrl;
    public final String brand;
    public final String environmentName;
    public final String country;
    /**
     * The environment's Youbora (NPAW) account, its custom dimension 4 and its configuration name, as
     * the Youbora statistics module reports them; null when the environment sets none (the app's
     * environments set none, so Youbora reports go to its placeholder account).
     */
    public String accountCode;
    public String customDimension4;
    public String configuration;

    public EnvironmentConfig(String loginGatewayUrl, String streamingGatewayUrl, String trackingGatewayUrl, String clientId, String clientName, String graphqlUrl, String brand, String environmentName, String country) {
        this.loginGatewayUrl = loginGatewayUrl;
        this.streamingGatewayUrl = streamingGatewayUrl;
        this.trackingGatewayUrl = trackingGatewayUrl;
        this.clientId = clientId;
        this.clientName = clientName;
        this.graphqlUrl = graphqlUrl;
        this.brand = brand;
        this.environmentName = environmentName;
        this.country = country;
    }

    private Object[] values() {
        return new Object[]{loginGatewayUrl, streamingGatewayUrl, trackingGatewayUrl, clientId, clientName, graphqlUrl, brand, environmentName, country, accountCode, customDimension4, configuration};
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof EnvironmentConfig && java.util.Arrays.equals(values(), ((EnvironmentConfig) other).values()));
    }

    @Override
    public int hashCode() {
        return Objects.hash(values());
    }

    @Override
    public String toString() {
        return "EnvironmentConfig(" + environmentName + ", graphql=" + graphqlUrl + ", streaming=" + streamingGatewayUrl + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        for (Object value : values()) {
            out.writeString((String) value);
        }
    }
}
