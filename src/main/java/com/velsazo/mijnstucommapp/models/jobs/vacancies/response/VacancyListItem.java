/*
 * Holds the id, title, company name and location of one vacancy in the jobs overview, offered
 * through getters only. An unset id reads as 0.
 */
package com.velsazo.mijnstucommapp.models.jobs.vacancies.response;

/** A vacancy in the jobs overview. */
public class VacancyListItem {
    private int id;
    private String title;
    private String companyName;
    private String location;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLocation() {
        return location;
    }
}
