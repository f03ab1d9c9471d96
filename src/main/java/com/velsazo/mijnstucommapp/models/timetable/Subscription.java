/*
 * Models a followed timetable: its id, name, removable and enabled flags, its enabled options and
 * its child subscriptions. Both lists start out empty rather than null. Equality and the hash code
 * cover id, name, both flags and the enabled options but not the children, so two subscriptions
 * that differ only in their children are equal.
 */
package com.velsazo.mijnstucommapp.models.timetable;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A timetable the user follows (a class, teacher or room), with its enabled options; on the detail
 * screen its options are listed as child subscriptions.
 */
public class Subscription {
    private String id;
    private String name;
    private boolean removable;
    private boolean enabled;
    private ArrayList<TimetableOption> enabledTimetableOptions = new ArrayList<>();
    private ArrayList<Subscription> childSubscriptions = new ArrayList<>();

    private Subscription() {
    }

    /**
     * removable stays false here, because no method of this class sets it.
     */
    public Subscription(String id, String name, boolean enabled) {
        this.id = id;
        this.name = name;
        this.enabled = enabled;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getRemovable() {
        return removable;
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * enabled is part of equals and hashCode, so changing it changes both.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the list itself, so callers that change it change this subscription, though equality
     * is unaffected.
     */
    public ArrayList<Subscription> getChildSubscriptions() {
        return childSubscriptions;
    }

    /**
     * Stores the list as given, so passing null makes getChildSubscriptions return null.
     */
    public void setChildSubscriptions(ArrayList<Subscription> childSubscriptions) {
        this.childSubscriptions = childSubscriptions;
    }

    public ArrayList<TimetableOption> getEnabledTimetableOptions() {
        return enabledTimetableOptions;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Subscription)) {
            return false;
        }
        Subscription that = (Subscription) other;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && removable == that.removable
                && enabled == that.enabled && enabledTimetableOptions.equals(that.enabledTimetableOptions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, removable, enabled, enabledTimetableOptions);
    }
}
