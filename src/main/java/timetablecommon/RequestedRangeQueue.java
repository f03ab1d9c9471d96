package timetablecommon;

import java.util.ArrayList;

/** The last few requested ranges: adding past the capacity drops the oldest. */
public class RequestedRangeQueue extends ArrayList<RequestedRange> {
    private final int capacity;

    public RequestedRangeQueue(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public boolean add(RequestedRange range) {
        if (size() == capacity) {
            remove(0);
        }
        return super.add(range);
    }
}
