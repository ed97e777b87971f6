package events;

/** One people (user-profile) property an analytics tracker sets: key and value (a null value is not sent). */
public final class PeopleEvent {
    public final String key;
    public final String value;

    public PeopleEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
