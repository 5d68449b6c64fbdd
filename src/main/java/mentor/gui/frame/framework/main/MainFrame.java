/*
 * Builds the single application window and routes every screen through it. At construction the
 * menu bar is read from menu.txt, and each item calls openScreen with its class. openScreen
 * creates the screen by reflection, puts it in the BodyPanel and rebuilds the Opções and Links
 * menus from what that screen offers. Toolbar buttons act on the BasePanel in the body and then
 * call manageButtons, which also runs whenever the screen's state property changes, so button
 * enablement follows the open screen. goToResource chains openScreen with loading records, and
 * registerStartMentorRunnable runs tasks on daemon threads while the status line counts them.
 */
package mentor.gui.frame.framework.main;

import com.touchcomp.basementorlogger.TLogger;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import mentor.exception.FrameDependenceException;
import mentor.exception.LinkClassException;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentor.gui.model.LinkClass;
import mentor.gui.model.OptionMenu;

/**
 * The main window: a menu whose items open the screens listed in menu.txt ("Menu/Item=class"),
 * a toolbar that drives the open register screen (New, Edit, Save, Delete, Cancel, Find, Clone and the
 * navigation over the records found), the body with the open screen and a status line with the
 * background tasks running.
 */
public class MainFrame extends JFrame {

    private static final TLogger logger = TLogger.get(MainFrame.class);
    private static final String MENU_FILE = "/mentor/gui/frame/framework/main/menu.txt";
    /**
     * Created lazily by getInstance; the constructor is private, so this is the only MainFrame.
     */
    private static MainFrame instance;

    static {
        // the screens' fixed sizes were made for plain texts: Metal's bold ones no longer fit in them
        UIManager.put("swing.boldMetal", Boolean.FALSE);
    }

    private final BodyPanel bodyPanel = new BodyPanel();
    private final JLabel lblStatus = new JLabel(" ");
    /**
     * Ids of running tasks; a concurrent set because worker threads remove ids while the event
     * thread adds them and reads the size.
     */
    private final Set<String> runningTasks = ConcurrentHashMap.newKeySet();
    /**
     * Toolbar buttons by name; manageButtons looks them up by these names, so every name it uses
     * must have been added by buildToolbar first.
     */
    private final Map<String, JButton> buttons = new LinkedHashMap<>();
    /**
     * The screen classes that got a menu item, queried by isInMenu.
     */
    private final Set<Class> menuScreens = new HashSet<>();
    /**
     * Kept as fields because buildScreenMenus refills them each time a screen opens.
     */
    private final JMenu mnuOpcoes = new JMenu("Opções");
    private final JMenu mnuLinks = new JMenu("Links");

    private MainFrame() {
        super("Mentor");
        setName("mainFrame");
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // The toolbar is built before manageButtons runs at the end, because manageButtons needs
        // every button already in the buttons map.
        setJMenuBar(buildMenu());
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(buildToolbar(), BorderLayout.NORTH);
        getContentPane().add(bodyPanel, BorderLayout.CENTER);
        lblStatus.setName("lblStatus");
        getContentPane().add(lblStatus, BorderLayout.SOUTH);
        // getMaximumWindowBounds leaves out taskbars, so the 1280x900 target shrinks to the usable
        // desktop: an area of 1366x728 gives 1280x728.
        Rectangle r = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        // also the size pack() gives, so a packed window still shows the screens whole
        setPreferredSize(new Dimension(Math.min(1280, r.width), Math.min(900, r.height)));
        setSize(getPreferredSize());
        setLocationRelativeTo(null);
        manageButtons();
    }

    /**
     * synchronized so two threads calling it first still get one window; the frame is created on
     * whichever thread calls first.
     */
    public static synchronized MainFrame getInstance() {
        if (instance == null) {
            instance = new MainFrame();
        }
        return instance;
    }

    private JMenuBar buildMenu() {
        JMenuBar bar = new JMenuBar() {
            /** As many rows of menus as the window's width needs, so that every menu can be reached. */
            @Override
            public Dimension getPreferredSize() {
                // With no parent or a zero width yet, width is MAX_VALUE, so every menu fits in
                // one row.
                int width = getParent() != null && getParent().getWidth() > 0 ? getParent().getWidth() : Integer.MAX_VALUE;
                int x = 0;
                int rows = 1;
                int height = 0;
                for (Component c : getComponents()) {
                    Dimension d = c.getPreferredSize();
                    // A menu starts a new row when it would overflow, unless it is first in its
                    // row: width 300 with three 120-pixel menus gives x 120, then 240, then 360 >
                    // 300 wraps, so 2 rows.
                    if (x > 0 && x + d.width > width) {
                        rows++;
                        x = 0;
                    }
                    x += d.width;
                    height = Math.max(height, d.height);
                }
                Insets in = getInsets();
                // Every row is given the tallest menu's height; the width is capped at the
                // parent's width.
                return new Dimension(Math.min(width, super.getPreferredSize().width), rows * height + in.top + in.bottom);
            }
        };
        // FlowLayout lets the menus wrap into the rows counted above, with no gaps between them.
        bar.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        JMenu sistema = new JMenu("Sistema");
        JMenuItem sair = new JMenuItem("Sair");
        sair.addActionListener(e -> System.exit(0));
        sistema.add(sair);
        bar.add(sistema);
        // Menus made so far, keyed by full path such as "/Cadastros/Pessoas", so items with the
        // same path share one menu and equal names under different parents stay apart.
        Map<String, JMenu> menus = new LinkedHashMap<>();
        try (InputStream in = MainFrame.class.getResourceAsStream(MENU_FILE)) {
            // Without the resource the bar holds only Sistema; Opções and Links are not added in
            // this case.
            if (in == null) {
                return bar;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                // lastIndexOf lets a title contain '=' itself, since only the text after the last
                // one is the class name; eq <= 0 skips lines with no '=' or nothing before it.
                int eq = line.lastIndexOf('=');
                if (line.isEmpty() || line.startsWith("#") || eq <= 0) {
                    continue;
                }
                String title = line.substring(0, eq).trim();
                Class screen;
                try {
                    // Class.forName also initializes the class, so its static initializer runs
                    // while the menu is built, and a failure there arrives as a LinkageError.
                    screen = Class.forName(line.substring(eq + 1).trim());
                } catch (ClassNotFoundException | LinkageError ex) {
                    // the screen is not in this build
                    continue;
                }
                // "Menu/Submenu/.../Item": each part before the item is a menu nested in the one before it
                String[] parts = title.indexOf('/') > 0 ? title.split("/") : new String[]{"Telas", title};
                // "Cadastros/Pessoas=x.PessoaFrame" gives parts [Cadastros, Pessoas]: a menu
                // Cadastros holding the item Pessoas; a title with no '/' goes under a menu Telas.
                String itemName = parts[parts.length - 1];
                JMenu menu = null;
                String path = "";
                for (int i = 0; i < parts.length - 1; i++) {
                    path += "/" + parts[i];
                    JMenu m = menus.get(path);
                    if (m == null) {
                        m = new JMenu(parts[i]);
                        menus.put(path, m);
                        // The first part's menu goes on the bar, and each deeper one goes into the
                        // menu found or made one step earlier.
                        if (menu == null) {
                            bar.add(m);
                        } else {
                            menu.add(m);
                        }
                    }
                    menu = m;
                }
                menuScreens.add(screen);
                JMenuItem item = new JMenuItem(itemName);
                // Named after the class's simple name, as menuPessoaFrame, so two entries for one
                // class get the same name.
                item.setName("menu" + screen.getSimpleName());
                item.addActionListener(e -> openScreen(screen));
                menu.add(item);
            }
        } catch (IOException ex) {
            // A read failure keeps the menus parsed so far, and Opções and Links are still added
            // below.
            logger.error(ex.getClass(), ex);
        }
        mnuOpcoes.setName("mnuOpcoes");
        mnuLinks.setName("mnuLinks");
        // Added after the file's menus, so they sit at the end of the bar.
        bar.add(mnuOpcoes);
        bar.add(mnuLinks);
        return bar;
    }

    private JToolBar buildToolbar() {
        JToolBar tb = new JToolBar();
        tb.setFloatable(false);
        addButton(tb, "btnNew", "Novo", p -> p.doNew());
        addButton(tb, "btnEdit", "Editar", p -> p.doEdit());
        addButton(tb, "btnSave", "Salvar", p -> p.doSave());
        addButton(tb, "btnDelete", "Excluir", p -> p.doDelete());
        addButton(tb, "btnCancel", "Cancelar", p -> p.doCancel());
        addButton(tb, "btnFind", "Pesquisar", p -> p.doFind());
        addButton(tb, "btnClone", "Clonar", p -> p.doClone());
        tb.addSeparator();
        addButton(tb, "btnFirst", "<<", p -> p.first());
        addButton(tb, "btnPrior", "<", p -> p.prior());
        addButton(tb, "btnNext", ">", p -> p.next());
        addButton(tb, "btnLast", ">>", p -> p.last());
        return tb;
    }

    /**
     * A button does nothing unless the body holds a BasePanel; after the action, manageButtons
     * re-evaluates every button, since the action may change the state, record or list.
     */
    private void addButton(JToolBar tb, String name, String text, java.util.function.Consumer<BasePanel> action) {
        JButton b = new JButton(text);
        b.setName(name);
        // Not focusable, so a click leaves keyboard focus in the screen's field.
        b.setFocusable(false);
        b.addActionListener(e -> {
            if (bodyPanel.getContent() instanceof BasePanel) {
                action.accept((BasePanel) bodyPanel.getContent());
                manageButtons();
            }
        });
        buttons.put(name, b);
        tb.add(b);
    }

    /** Enables the toolbar buttons that make sense in the open screen's state. */
    private void manageButtons() {
        Component c = bodyPanel.getContent();
        BasePanel p = c instanceof BasePanel ? (BasePanel) c : null;
        // Any state other than STATE_VIEW counts as editing.
        boolean view = p != null && p.getCurrentState() == BasePanel.STATE_VIEW;
        boolean editing = p != null && !view;
        boolean hasObject = p != null && p.getCurrentObject() != null;
        // With no BasePanel, size 0 and index -1 disable all navigation.
        int size = p != null ? p.getList().size() : 0;
        int index = p != null ? p.getCurrentIndex() : -1;
        buttons.get("btnNew").setEnabled(view);
        buttons.get("btnEdit").setEnabled(view && hasObject);
        buttons.get("btnSave").setEnabled(editing);
        buttons.get("btnDelete").setEnabled(view && hasObject);
        buttons.get("btnCancel").setEnabled(editing);
        buttons.get("btnFind").setEnabled(view);
        buttons.get("btnClone").setEnabled(view && hasObject);
        // With 3 records: at index 1 all four are enabled, at index 0 only Next and Last, at index
        // 2 only First and Prior; index -1 enables First and Last, which jump into the list.
        buttons.get("btnFirst").setEnabled(view && size > 0 && index != 0);
        buttons.get("btnPrior").setEnabled(view && index > 0);
        buttons.get("btnNext").setEnabled(view && index >= 0 && index < size - 1);
        buttons.get("btnLast").setEnabled(view && size > 0 && index != size - 1);
    }

    /**
     * Opens a screen in the body: creates it, empties it, lets it load what it depends on and show
     * what it starts with (afterShow) and puts it in view state. A missing dependency is shown, with the
     * screen that registers it offered when it names one, and the screen is not opened.
     */
    public boolean openScreen(Class screenClass) {
        Component old = bodyPanel.getContent();
        // Leaving a screen in a non-view state needs answer 0; any other answer keeps the current
        // screen and returns false.
        if (old instanceof BasePanel && ((BasePanel) old).getCurrentState() != BasePanel.STATE_VIEW
                && DialogsHelper.showQuestion("Há um registro em edição. Deseja abandoná-lo?") != 0) {
            return false;
        }
        try {
            // Needs an accessible no-argument constructor; otherwise the reflective exception is
            // caught below and shown.
            Component screen = (Component) screenClass.getDeclaredConstructor().newInstance();
            if (screen instanceof BasePanel) {
                // emptied before afterShow, so what afterShow shows stays
                ((BasePanel) screen).clearScreen();
                ((BasePanel) screen).afterShow();
            } else if (screen instanceof AfterShow) {
                ((AfterShow) screen).afterShow();
            }
            // The state is set to STATE_VIEW after afterShow, whatever afterShow left it in.
            if (screen instanceof BasePanel) {
                BasePanel p = (BasePanel) screen;
                p.setCurrentState(BasePanel.STATE_VIEW);
                // The listener keeps the toolbar in step with state changes made by the screen
                // itself, not only by toolbar clicks.
                p.addPropertyChangeListener(BasePanel.PROPERTY_STATE, e -> manageButtons());
            }
            // Reached only when creation and afterShow succeeded, so a failing screen never
            // replaces the one in view.
            bodyPanel.setContent(screen);
            buildScreenMenus(screen);
            manageButtons();
            return true;
        } catch (FrameDependenceException ex) {
            LinkClass link = ex.getLinkClass();
            // When the exception names a screen, the user may open it instead, and that
            // openScreen's result is returned; declining returns false with nothing more shown.
            if (link != null && link.getClassGoTo() != null) {
                if (DialogsHelper.showQuestion(ex.getMessage() + "\nDeseja abrir a tela de cadastro?") == 0) {
                    return openScreen(link.getClassGoTo());
                }
            } else {
                DialogsHelper.showError(ex.getMessage());
            }
        } catch (ReflectiveOperationException | RuntimeException ex) {
            logger.error(ex.getClass(), ex);
            // a fault in the screen's constructor comes wrapped: show what went wrong in it
            Throwable t = ex instanceof InvocationTargetException && ex.getCause() != null ? ex.getCause() : ex;
            // A constructor throwing NullPointerException shows "Erro ao abrir a tela X:
            // java.lang.NullPointerException".
            DialogsHelper.showError("Erro ao abrir a tela " + screenClass.getSimpleName() + ": " + t);
        }
        return false;
    }

    /** Fills the "Opções" and "Links" menus with what the open screen offers. */
    private void buildScreenMenus(Component screen) {
        // Both menus are emptied first, so items from the previous screen never remain.
        mnuOpcoes.removeAll();
        mnuLinks.removeAll();
        // Raw lists: each element is cast to OptionMenu or LinkClass, so any other type throws
        // ClassCastException while the menus are built.
        List options = screen instanceof OptionMenuClass ? ((OptionMenuClass) screen).getOptions() : new ArrayList();
        for (Object o : options) {
            OptionMenu op = (OptionMenu) o;
            JMenuItem item = new JMenuItem(op.getTexto());
            item.addActionListener(e -> ((OptionMenuClass) screen).processOption(op));
            mnuOpcoes.add(item);
        }
        List links = screen instanceof LinkedClass ? ((LinkedClass) screen).getLinks() : new ArrayList();
        for (Object o : links) {
            LinkClass link = (LinkClass) o;
            JMenuItem item = new JMenuItem(link.getTexto());
            item.addActionListener(e -> {
                try {
                    // A link without a target screen is handled by the current screen alone, with
                    // the menu item as the argument.
                    if (link.getClassGoTo() == null) {
                        ((LinkedClass) screen).processLink(link, item);
                        return;
                    }
                    // the link's screen is opened in the body and handed to the screen to fill
                    goToResource(link);
                    // goToResource may not open the target, because the user refused to leave an
                    // edit or it failed, so processLink gets the new screen only if the body
                    // really holds the target class.
                    if (link.getClassGoTo().isInstance(bodyPanel.getContent())) {
                        ((LinkedClass) screen).processLink(link, bodyPanel.getContent());
                    }
                } catch (LinkClassException ex) {
                    DialogsHelper.showError(ex.getMessage());
                }
            });
            mnuLinks.add(item);
        }
        // Disabled when empty, so a screen without options or links shows these menus greyed out.
        mnuOpcoes.setEnabled(mnuOpcoes.getItemCount() > 0);
        mnuLinks.setEnabled(mnuLinks.getItemCount() > 0);
    }

    public boolean isInMenu(Class screen) {
        return menuScreens.contains(screen);
    }

    /**
     * Opens the screen of the link and shows its records (currentList, or currentObject) in the
     * link's state.
     */
    public void goToResource(LinkClass link) {
        // A null link or target, or a refused or failed openScreen, stops here with nothing
        // loaded.
        if (link == null || link.getClassGoTo() == null || !openScreen(link.getClassGoTo())) {
            return;
        }
        if (!(bodyPanel.getContent() instanceof BasePanel)) {
            return;
        }
        BasePanel p = (BasePanel) bodyPanel.getContent();
        // currentList wins over currentObject and is handed to setList as it is; otherwise a new
        // list holds currentObject alone, or stays empty.
        List records = link.getCurrentList() != null ? link.getCurrentList() : new ArrayList();
        if (link.getCurrentList() == null && link.getCurrentObject() != null) {
            records.add(link.getCurrentObject());
        }
        if (!records.isEmpty()) {
            p.setList(records);
            // Called the same way as the << button, so the screen starts at the first record.
            p.first();
        }
        // Only a non-view state is applied, since openScreen already left the screen in
        // STATE_VIEW.
        if (link.getState() != null && link.getState() != BasePanel.STATE_VIEW) {
            p.setCurrentState(link.getState());
        }
        manageButtons();
    }

    public BodyPanel getBodyPanel() {
        return bodyPanel;
    }

    public JScrollPane getBodyScroolPanel() {
        return bodyPanel.getScroll();
    }

    /** Room the body has for a screen (the window less its bars). */
    public Dimension getMaxSizeOnScreen() {
        // The viewport's extent is zero before the window is laid out, and then the whole window
        // size is used instead.
        Dimension d = bodyPanel.getScroll().getViewport().getExtentSize();
        return d.width > 0 ? d : getMainFrameSizeOnScreen();
    }

    public Dimension getMainFrameSizeOnScreen() {
        return getSize();
    }

    /**
     * Runs the task in the background, showing its description in the status line while it runs.
     * A task whose id is already running is not started again.
     */
    public void registerStartMentorRunnable(MentorRunnable task) {
        // Set.add returns false for an id already present, so it both checks and reserves the id
        // in one atomic step.
        if (!runningTasks.add(task.getId())) {
            DialogsHelper.showInfo("Esta tarefa já está em execução: " + task.getDescricao());
            return;
        }
        // Runs after the id is added, so the count includes the new task.
        updateStatus();
        // A daemon thread, so a running task does not keep the JVM alive.
        Thread t = new Thread(() -> {
            try {
                task.run();
            } catch (RuntimeException ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro na tarefa " + task.getDescricao() + ": " + ex.getMessage());
            } finally {
                // Removed in finally so a failed task can be started again; the label update is
                // posted to the event thread, which owns Swing components.
                runningTasks.remove(task.getId());
                SwingUtilities.invokeLater(this::updateStatus);
            }
        }, "mentor-task-" + task.getId());
        t.setDaemon(true);
        t.start();
    }

    private void updateStatus() {
        // Two tasks show "Executando 2 tarefa(s) em segundo plano."; the single space when none
        // are running keeps the label's height.
        lblStatus.setText(runningTasks.isEmpty() ? " " : "Executando " + runningTasks.size() + " tarefa(s) em segundo plano.");
    }
}
