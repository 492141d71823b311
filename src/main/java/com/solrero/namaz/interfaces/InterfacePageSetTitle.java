package com.solrero.namaz.interfaces;

/**
 * Implemented by pages that set their own title when asked.
 */
public interface InterfacePageSetTitle {
    /**
     * To set the page title.
     */
    void setPageTitle();
}
