package events;

/** One analytics event: its name and its properties as a JSON object text (an event without json is not sent). */
public final class TrackEvent {
    public final String name;
    public final String json;

    public TrackEvent(String name, String json) {
        this.name = name;
        this.json = json;
    }
}
