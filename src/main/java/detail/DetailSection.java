package detail;

import java.util.List;

/** A block of detail lines, such as a card's summary. */
public final class DetailSection {
    private final List<DetailLine> lines;

    public DetailSection(List<DetailLine> lines) {
        this.lines = lines;
    }

    public List<DetailLine> getLines() {
        return lines;
    }
}
