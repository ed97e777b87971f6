package app.graphql;

/**
 * The data of a query for one program's "media" field: the media item with its __typename and
 * program fragment, or null when the response has none (see MediaAdapter3).
 */
public final class ProgramMediaData {
    public final TypenameWithProgram media;

    public ProgramMediaData(TypenameWithProgram media) {
        this.media = media;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProgramMediaData)) return false;
        return java.util.Objects.equals(this.media, ((ProgramMediaData) o).media);
    }

    @Override
    public int hashCode() {
        return this.media == null ? 0 : this.media.hashCode();
    }

    @Override
    public String toString() {
        return "Data(media=" + this.media + ")";
    }
}
