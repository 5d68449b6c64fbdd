/*
 * Shows four memory figures of the Java runtime in a two-column GridBagLayout of titles and
 * values. readMemory refreshes them at construction, on the refresh button, and right after the
 * release button asks for a garbage collection. Every figure is in whole megabytes, truncated by
 * integer division.
 */
package mentor.gui.frame.framework.aboutmentor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * "Configurações" tab of the support screen: shows the memory of the running program (in use,
 * free, reserved and the most it may take) and lets the user give unused memory back.
 */
public class PanelMemoryChangeFrame extends JPanel {

    /**
     * Bytes per megabyte; dividing truncates, e.g. 1,572,864 bytes shows as 1 MB.
     */
    private static final long MB = 1024L * 1024L;
    private final JLabel lblUsada = new JLabel();
    private final JLabel lblLivre = new JLabel();
    private final JLabel lblTotal = new JLabel();
    private final JLabel lblMaxima = new JLabel();

    public PanelMemoryChangeFrame() {
        super(new GridBagLayout());
        setName("pnlMemory");
        lblUsada.setName("lblMemoriaUsada");
        JButton btnLiberar = new JButton("Liberar memória");
        btnLiberar.setName("btnLiberarMemoria");
        btnLiberar.addActionListener(e -> {
            // System.gc only requests a collection, so the figures read right after may not drop.
            System.gc();
            readMemory();
        });
        JButton btnAtualizar = new JButton("Atualizar");
        btnAtualizar.addActionListener(e -> readMemory());
        // Titles and value labels are paired by index, each pair taking one grid row.
        String[] titles = {"Memória em uso", "Memória livre", "Memória reservada", "Memória máxima"};
        JLabel[] values = {lblUsada, lblLivre, lblTotal, lblMaxima};
        for (int i = 0; i < titles.length; i++) {
            add(new JLabel(titles[i]), constraints(0, i));
            add(values[i], constraints(1, i));
        }
        add(btnAtualizar, constraints(0, titles.length));
        // The last cell takes all spare width and height, which keeps the grid packed at the
        // top-left corner.
        GridBagConstraints c = constraints(1, titles.length);
        c.weightx = 1;
        c.weighty = 1;
        add(btnLiberar, c);
        readMemory();
    }

    private static GridBagConstraints constraints(int x, int y) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = x;
        c.gridy = y;
        c.anchor = GridBagConstraints.NORTHWEST;
        // Five pixels above and at both sides, none below.
        c.insets = new Insets(5, 5, 0, 5);
        return c;
    }

    /** Reads the memory figures of the Java runtime into the labels. */
    public void readMemory() {
        Runtime rt = Runtime.getRuntime();
        // Reserved memory is what the runtime holds now and in use is that minus free, e.g. 256 MB
        // reserved with 96 MB free shows 160 MB in use.
        long total = rt.totalMemory();
        long free = rt.freeMemory();
        lblUsada.setText(((total - free) / MB) + " MB");
        lblLivre.setText((free / MB) + " MB");
        lblTotal.setText((total / MB) + " MB");
        // maxMemory returns Long.MAX_VALUE when there is no limit, so text replaces a meaningless
        // number.
        lblMaxima.setText(rt.maxMemory() == Long.MAX_VALUE ? "sem limite" : (rt.maxMemory() / MB) + " MB");
    }
}
