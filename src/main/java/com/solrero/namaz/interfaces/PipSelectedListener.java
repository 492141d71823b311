package com.solrero.namaz.interfaces;

/**
 * Single callback for choosing a PIP item; index identifies the chosen item.
 */
public interface PipSelectedListener {

    /**
     * Once a PIP item is selected this callback will be triggered.
     *
     * @param index the index selected.
     */
    void onPipSelected(int index);
}
