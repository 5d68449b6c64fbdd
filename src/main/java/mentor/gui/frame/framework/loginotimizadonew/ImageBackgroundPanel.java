/*
 * Paints the login window's background. The constructor looks up fundo_login.png on the classpath
 * once, and each paint either stretches that image over the panel's full width and height or, when
 * the resource was not found, fills the panel with a vertical gradient from dark to lighter blue.
 */
package mentor.gui.frame.framework.loginotimizadonew;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Panel of the login window that paints a background image stretched to its size, or a blue
 * gradient when the image is not in the build.
 */
public class ImageBackgroundPanel extends JPanel {

    private static final String IMAGE = "/images/fundo_login.png";
    private final Image image;

    public ImageBackgroundPanel() {
        URL url = getClass().getResource(IMAGE);
        // A null image marks the missing resource; the choice between image and gradient is made
        // once here, not on each paint.
        image = url != null ? new ImageIcon(url).getImage() : null;
        setOpaque(true);
    }

    @Override
    protected void paintComponent(Graphics g) {
        // The opaque background is cleared first, then either branch covers the whole panel.
        super.paintComponent(g);
        if (image != null) {
            g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
        } else {
            Graphics2D g2 = (Graphics2D) g;
            // The gradient runs from y=0 to getHeight(), so it always spans the panel's current
            // height.
            g2.setPaint(new GradientPaint(0, 0, new Color(18, 60, 120), 0, getHeight(), new Color(90, 150, 210)));
            g2.fillRect(0, 0, getWidth(), getHeight());
        }
    }
}
