/*
 * Process-wide holder of the selected main page index, kept in one static field that both getters
 * read and both setters write.
 */
package com.torsavio.module.business.ui.activity.main;

public final class MainPageHolder {
    public static final MainPageHolder INSTANCE = new MainPageHolder();

    /**
     * Starts at 0, which equals PAGE_HOME; the setters store any int without checking it against
     * the page constants.
     */
    private static int selectedPage;

    //主界面
    public static final int PAGE_HOME = 0;

    //消息界面
    public static final int PAGE_MESSAGE = 1;

    private MainPageHolder() {
        //default construction
    }

    public final int getSelectedPage() {
        return selectedPage;
    }

    public final void setCurrentPage(int index) {
        selectedPage = index;
    }

    public final void setSelectedPage(int selectedPage) {
        MainPageHolder.selectedPage = selectedPage;
    }

    public final int getCurrentPage() {
        return selectedPage;
    }
}
