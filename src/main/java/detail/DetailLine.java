package detail;

/** One line of a detail section: its text and how it is set. */
public final class DetailLine {
    private final String text;
    private final TextStyle style;

    public DetailLine(String text, TextStyle style) {
        this.text = text;
        this.style = style;
    }

    public String getText() {
        return text;
    }

    public TextStyle getStyle() {
        return style;
    }
}
