package model;

/** One value of a download task's header or parameter map. */
public final class HeaderValue {
    private final String value;

    public HeaderValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Returns the bare value, so concatenating a HeaderValue yields just its text.
        return value;
    }
}
