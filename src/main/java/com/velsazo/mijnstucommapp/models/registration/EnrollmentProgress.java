package com.velsazo.mijnstucommapp.models.registration;

import java.io.Serializable;
import java.util.List;

/** The steps of one enrollment, such as for the next school year, and how many are done. */
public final class EnrollmentProgress implements Serializable {
    private String title;
    private List<EnrollmentProgressItem> enrollmentProgressItems;

    public String getTitle() {
        return title;
    }

    public List<EnrollmentProgressItem> getEnrollmentProgressItems() {
        return enrollmentProgressItems;
    }

    public int getAmountItemsCompleted() {
        int completed = 0;
        for (EnrollmentProgressItem item : enrollmentProgressItems) {
            completed += EnrollmentProgressItem.COMPLETED.equals(item.getStatus()) ? 1 : 0;
        }
        return completed;
    }

    @Override
    public String toString() {
        return title;
    }
}
