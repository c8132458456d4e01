package com.galvetor.lib.widgets.infiniteindicator.slider;

/**
 * How a slider's image is scaled into the slider.
 */
public final class ScaleTypes {

    /**
     * The class cannot be instantiated; it only holds the ScaleType enum.
     */
    private ScaleTypes() {
    }

    public enum ScaleType {
        /**
         * Stretched to fill the slider exactly.
         */
        Fit
    }
}
