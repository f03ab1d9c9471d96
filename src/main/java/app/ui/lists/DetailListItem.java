/*
 * Holds one immutable row of a detail list. Each public constructor fills either a title resource
 * or a title text, and leaves the other at 0 or null.
 */
package app.ui.lists;

/**
 * A row of a detail list: a title (a string resource, or a text), the detail, an icon, and what a
 * tap does (ACTION_NONE, ACTION_MAIL or ACTION_PHONE).
 */
public final class DetailListItem {
    public static final int ACTION_NONE = 0;
    public static final int ACTION_MAIL = 2;
    public static final int ACTION_PHONE = 4;

    private final int titleRes;
    private final String title;
    private final String detail;
    private final int iconRes;
    private final int actionType;

    /**
     * An empty row: no title, detail or icon, and no action on tap.
     */
    public DetailListItem() {
        this(0, null, null, 0, ACTION_NONE);
    }

    public DetailListItem(int titleRes, String detail, int iconRes) {
        this(titleRes, null, detail, iconRes, ACTION_NONE);
    }

    public DetailListItem(int titleRes, String detail, int iconRes, int actionType) {
        this(titleRes, null, detail, iconRes, actionType);
    }

    /**
     * No constructor takes both a text title and an action, so rows with a text title are
     * ACTION_NONE.
     */
    public DetailListItem(String title, String detail, int iconRes) {
        this(0, title, detail, iconRes, ACTION_NONE);
    }

    private DetailListItem(int titleRes, String title, String detail, int iconRes, int actionType) {
        this.titleRes = titleRes;
        this.title = title;
        this.detail = detail;
        this.iconRes = iconRes;
        this.actionType = actionType;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getActionType() {
        return actionType;
    }
}
