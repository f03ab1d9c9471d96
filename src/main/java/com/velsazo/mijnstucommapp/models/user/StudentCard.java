package com.velsazo.mijnstucommapp.models.user;

import java.util.ArrayList;

/** A student's card: who the student is, how to reach them, their study programmes and internship. */
public final class StudentCard {
    private String givenName;
    private String surname;
    private String photo;
    private String birthDate;
    private Barcode barcode;
    private String emailAddress;
    private String telephoneNumber;
    private String disclaimer;
    private ArrayList<StudentCardStudyProgram> studyProgramme;
    private Internship internship;

    public String getGivenName() {
        return givenName;
    }

    public String getSurname() {
        return surname;
    }

    /** The photo, Base64-encoded. */
    public String getPhoto() {
        return photo;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public Barcode getBarcode() {
        return barcode;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public ArrayList<StudentCardStudyProgram> getStudyProgramme() {
        return studyProgramme;
    }

    public Internship getInternship() {
        return internship;
    }

    /** Where the student does an internship. */
    public static final class Internship {
        private String company;
        private String emailAddress;
        private String telephoneNumber;
        private String residence;

        public String getCompany() {
            return company;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public String getTelephoneNumber() {
            return telephoneNumber;
        }

        public String getResidence() {
            return residence;
        }
    }
}
