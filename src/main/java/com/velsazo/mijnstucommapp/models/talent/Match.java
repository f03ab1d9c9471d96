package com.velsazo.mijnstucommapp.models.talent;

import java.io.Serializable;
import java.util.List;

/** A vacancy that matches the student's talent profile, as the backend gives it. */
public class Match implements Serializable {
    private Integer id;
    private String title;
    private String provider;
    private String providerId;
    private Company company;
    private String location;
    private List<IDName> contactTypes;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getProvider() {
        return provider;
    }

    public String getProviderId() {
        return providerId;
    }

    public Company getCompany() {
        return company;
    }

    public String getLocation() {
        return location;
    }

    /** The ways the provider can contact the student, by the ids of the configured contact types. */
    public List<IDName> getContactTypes() {
        return contactTypes;
    }

    /** The company offering the vacancy. */
    public static class Company implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
