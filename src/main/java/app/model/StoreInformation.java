/*
 * Store description made of a required name plus an optional id, dark logo URL and link, compared
 * and hashed by value. Unlike the models around it, it does not implement Parcelable; it only
 * overrides equals, hashCode and toString.
 */
package app.model;

import app.util.AppUtils;

public final class StoreInformation {

    public final String name;
    public final String storeId;
    public final String logoDarkUrl;
    public final ContentItem storeLink;

    public StoreInformation(String name, String storeId, String logoDarkUrl, ContentItem storeLink) {
        // Only name is checked. The other three fields may be null and are treated that way in
        // equals and hashCode.
        AppUtils.checkParameterNotNull(name, "name");
        this.name = name;
        this.storeId = storeId;
        this.logoDarkUrl = logoDarkUrl;
        this.storeLink = storeLink;
    }

    @Override
   public boolean equals(Object other) {
        if (this == other){
            return true;
        } else if (other instanceof StoreInformation) {
            StoreInformation that = (StoreInformation)other;
            return AppUtils.objectsEqual(this.name, that.name) && AppUtils.objectsEqual(this.storeId, that.storeId) && AppUtils.objectsEqual(this.logoDarkUrl, that.logoDarkUrl) && AppUtils.objectsEqual(this.storeLink, that.storeLink);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds name, storeId, logoDarkUrl and storeLink in that order with multiplier 31, reusing
        // fieldHash for each optional field and counting null as 0. For example, name "a" (97)
        // with all else null gives ((97*31+0)*31+0)*31+0 = 2889727.
        int nameHash = this.name.hashCode();
        String value = this.storeId;
        int nullHash = 0;
        int fieldHash;
        if (value == null){
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        int result = (nameHash * 31 + fieldHash) * 31;
        value = this.logoDarkUrl;
        if (value == null){
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = (result + fieldHash) * 31;
        ContentItem link = this.storeLink;
        // nullHash is always 0, so this resets fieldHash before the optional storeLink is hashed.
        fieldHash = nullHash;
        if (link != null){
            fieldHash = link.hashCode();
        }

        return result + fieldHash;
    }

    @Override
    public String toString() {
        return "StoreInformation(name=" + this.name + ", storeId=" + this.storeId + ", logoDarkUrl=" + this.logoDarkUrl + ", storeLink=" + this.storeLink + ")";
    }
}
