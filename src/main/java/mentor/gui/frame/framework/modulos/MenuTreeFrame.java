/*
 * Mirrors the main window's menu bar as a JTree, built once in the constructor from
 * MainFrame.getInstance(). Each top-level menu becomes a module node, and its direct items become
 * leaves wrapping the JMenuItem. A double click on a leaf calls doClick on that item, so the
 * screen opens through the same listener as the menu. Because the tree is built only once, items
 * added to the bar later do not appear.
 */
package mentor.gui.frame.framework.modulos;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import mentor.gui.frame.framework.main.MainFrame;

/**
 * The main window's menu as a tree of modules and their screens; a double click on a screen
 * opens it, as its menu item does.
 */
public class MenuTreeFrame extends JPanel {

    private final JTree tree;

    public MenuTreeFrame() {
        setLayout(new BorderLayout());
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Módulos");
        JMenuBar bar = MainFrame.getInstance().getJMenuBar();
        // bar != null guards a frame without a menu bar; the tree then holds only the root.
        for (int i = 0; bar != null && i < bar.getMenuCount(); i++) {
            JMenu menu = bar.getMenu(i);
            DefaultMutableTreeNode module = new DefaultMutableTreeNode(menu.getText());
            for (int j = 0; j < menu.getItemCount(); j++) {
                JMenuItem item = menu.getItem(j);
                // getItem returns null for separators, which are skipped.
                if (item != null) {
                    module.add(new DefaultMutableTreeNode(new MenuNode(item)));
                }
            }
            // Menus with no items, such as Opções or Links while they are empty, are left out.
            if (module.getChildCount() > 0) {
                root.add(module);
            }
        }
        tree = new JTree(root);
        tree.setName("treeMenu");
        tree.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                TreePath path = tree.getPathForLocation(e.getX(), e.getY());
                // getPathForLocation is null off any row, so a double click on empty space does
                // nothing; the MenuNode check skips root and module nodes, whose user objects are
                // strings.
                if (e.getClickCount() == 2 && path != null) {
                    Object node = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
                    if (node instanceof MenuNode) {
                        ((MenuNode) node).item.doClick();
                    }
                }
            }
        });
        add(new JScrollPane(tree), BorderLayout.CENTER);
    }

    private static class MenuNode {

        private final JMenuItem item;

        MenuNode(JMenuItem item) {
            this.item = item;
        }

        /**
         * JTree's default renderer shows this text, so each leaf reads as the menu item's label.
         */
        @Override
        public String toString() {
            return item.getText();
        }
    }
}
