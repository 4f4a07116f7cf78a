/*
 * Holds the blur level and brush size in one lazily created shared object; the private constructor
 * leaves getInstance as the only way to get it.
 */
package com.dalrolor.dslreffect.dslrcameraphotoeditor.dslrcamerablureffect;

public final class BlurSettings {

    private static BlurSettings instance;
    public int blurLevel;

    public int brushSize;


    private BlurSettings() {}

    public static BlurSettings getInstance() {
        if (instance == null) {
            instance = new BlurSettings();
        }
        return instance;
    }
}
