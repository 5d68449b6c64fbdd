/*
 * Shares one instance whose getters all return the URL of images/blank.png, resolved relative to
 * this class's package. getResource yields null when that resource is not on the classpath.
 */
package com.touchcomp.basementormedia;

import java.net.URL;

/**
 * The system's images. The original art is not part of this build: every image is a blank
 * placeholder resource (images/blank.png).
 */
public class ImageProviderFact {

    private static final ImageProviderFact INSTANCE = new ImageProviderFact();

    public static ImageProviderFact get() {
        return INSTANCE;
    }

    private URL blank() {
        return ImageProviderFact.class.getResource("images/blank.png");
    }

    public URL getImageIconSystem() {
        return blank();
    }

    public URL getImageDelete() {
        return blank();
    }

    public URL getImageFind() {
        return blank();
    }
}
