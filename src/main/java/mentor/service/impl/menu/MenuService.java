/*
 * Builds a Swing tree of all registered screens, grouped by the top-level entries of the main
 * menu. The menu resource is first parsed into a map from screen class to group, and group nodes
 * are created in that map's iteration order. Every Nodo is then placed under its group, or under
 * "Outros" when its class is unknown, and only groups that received at least one child are added
 * to the root.
 */
package mentor.service.impl.menu;

import com.touchcomp.basementor.model.vo.Nodo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import mentor.dao.DAOFactory;

import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

/**
 * The menu as a tree of its nodes (the screens registered as Nodo), grouped like the main
 * window's menu; nodes of screens that are not in that menu go under "Outros".
 */
public class MenuService extends CoreService {

    private static final String MENU_FILE = "/mentor/gui/frame/framework/main/menu.txt";

    public TreeNode inicializarMenuTreeNodo(CoreRequestContext request) throws Exception {
        Map<String, String> grupoPorClasse = lerGruposMenu();
        Map<String, DefaultMutableTreeNode> grupos = new LinkedHashMap<>();
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Menu");
        // grupoPorClasse is a HashMap, so the order of the groups follows its iteration and not
        // the file. The LinkedHashMap keeps that order, so "Outros" comes after the menu groups.
        for (String g : grupoPorClasse.values()) {
            grupos.computeIfAbsent(g, DefaultMutableTreeNode::new);
        }
        List<Nodo> nodos = simpleFindAll(DAOFactory.getInstance().getDAONodo(), "descricao");
        for (Nodo n : nodos) {
            // The class name is trimmed because the map keys were trimmed when read. A null frame
            // class also falls under "Outros".
            String g = n.getFrameClass() != null ? grupoPorClasse.get(n.getFrameClass().trim()) : null;
            grupos.computeIfAbsent(g != null ? g : "Outros", DefaultMutableTreeNode::new).add(new DefaultMutableTreeNode(n));
        }
        for (DefaultMutableTreeNode g : grupos.values()) {
            if (g.getChildCount() > 0) {
                root.add(g);
            }
        }
        return root;
    }

    /** Screen class to menu name, from the lines "Menu/Item=class" of the menu file. */
    private Map<String, String> lerGruposMenu() throws IOException {
        Map<String, String> ret = new HashMap<>();
        // A missing resource yields an empty map, so every node then ends up under "Outros".
        InputStream in = MenuService.class.getResourceAsStream(MENU_FILE);
        if (in == null) {
            return ret;
        }
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null;) {
                int eq = line.indexOf('=');
                if (line.trim().startsWith("#") || eq < 0) {
                    continue;
                }
                String titulo = line.substring(0, eq).trim();
                int slash = titulo.indexOf('/');
                // For example, "Cadastros/Produtos=a.B" maps a.B to "Cadastros". A title with no
                // slash, or one starting with a slash, falls into "Telas".
                ret.put(line.substring(eq + 1).trim(), slash > 0 ? titulo.substring(0, slash) : "Telas");
            }
        }
        return ret;
    }
}
