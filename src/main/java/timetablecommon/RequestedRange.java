package timetablecommon;

/** A page whose events were asked for, with the hash of the answer that filled it. */
public class RequestedRange {
    private final int position;
    private final int dataHash;

    public RequestedRange(int position, int dataHash) {
        this.position = position;
        this.dataHash = dataHash;
    }

    public int getPosition() {
        return position;
    }

    public int getDataHash() {
        return dataHash;
    }
}
