package com.velsazo.mijnstucommapp.models.user;

import java.util.List;

/** The backend's cards of a student: the student card and the library cards, and whether either source failed. */
public final class CardsResponse {
    private StudentCard studentCard;
    private LibraryCards libraryCards;
    private boolean studentCardHasNetworkError, libraryCardHasNetworkError;

    public StudentCard getStudentCard() { return studentCard; }
    public LibraryCards getLibraryCards() { return libraryCards; }
    public boolean getStudentCardHasNetworkError() { return studentCardHasNetworkError; }
    public boolean getLibraryCardHasNetworkError() { return libraryCardHasNetworkError; }
    public Boolean containsNetworkError() { return studentCardHasNetworkError || libraryCardHasNetworkError; }

    /** The library's answer: the student's library cards. */
    public static final class LibraryCards {
        private List<LibraryCard> libraryCards;

        public List<LibraryCard> getLibraryCards() { return libraryCards; }
    }

    /** A library card: the borrower id and the barcode. */
    public static final class LibraryCard {
        private String borrowerId;
        private Barcode barcode;

        public String getBorrowerId() { return borrowerId; }
        public Barcode getBarcode() { return barcode; }
    }
}
