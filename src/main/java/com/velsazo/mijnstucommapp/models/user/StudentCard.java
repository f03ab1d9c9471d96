/*
 * Read-only data holder: no code here assigns a field, and each getter returns its field as it is.
 * A value that was never set comes back null, and getStudyProgramme hands out the very list the
 * card holds.
 */
package com.velsazo.mijnstucommapp.models.user;

import java.util.ArrayList;

/** A student's card: who the student is (photo in Base64), how to reach them, their study programmes and internship. */
public final class StudentCard {
    /**
     * The birth date is kept as plain text; nothing here parses it or checks its format.
     */
    private String givenName, surname, photo, birthDate, emailAddress, telephoneNumber, disclaimer;
    private Barcode barcode;
    private ArrayList<StudentCardStudyProgram> studyProgramme;
    private Internship internship;

    public String getGivenName() { return givenName; }
    public String getSurname() { return surname; }
    public String getPhoto() { return photo; }
    public String getBirthDate() { return birthDate; }
    public Barcode getBarcode() { return barcode; }
    public String getEmailAddress() { return emailAddress; }
    public String getTelephoneNumber() { return telephoneNumber; }
    public String getDisclaimer() { return disclaimer; }
    public ArrayList<StudentCardStudyProgram> getStudyProgramme() { return studyProgramme; }
    public Internship getInternship() { return internship; }

    /** Where the student does an internship. */
    public static final class Internship {
        private String company, emailAddress, telephoneNumber, residence;

        public String getCompany() { return company; }
        public String getEmailAddress() { return emailAddress; }
        public String getTelephoneNumber() { return telephoneNumber; }
        public String getResidence() { return residence; }
    }
}
