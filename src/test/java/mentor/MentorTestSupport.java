/*
 * Sets up and drives the program for GUI tests through AssertJ Swing. database writes a temporary
 * local.properties pointing at a new Firebird file, redirects user.home and builds the schema and
 * seed once per JVM. logged calls database first, starts the Spring context if needed and puts the
 * logged company and user in StaticObjects. The other helpers open screens from the main menu,
 * answer dialogs, read report and PDF text, and reach private fields by reflection. Work on Swing
 * objects goes through GuiActionRunner onto the event thread, and waits are polling loops with a
 * deadline.
 */
package mentor;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.ContaValores;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.SituacaoCobranca;
import com.touchcomp.basementor.model.vo.TipoCalculo;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import mentor.auxmain.CriarBanco;
import mentor.auxmain.SpringMain;
import mentor.dao.BaseDAO;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.financeiro.opcoesfinanceiras.OpcoesFinanceirasFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.service.impl.loginotimizado.ServiceLoginOtimizado;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.dao.DAOResolver;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.database.mentor.spring.defaultimpl.ConfSpringVoClassProviderAll;
import mentorcore.service.CoreRequestContext;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintFrame;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

import org.assertj.swing.core.Robot;
import org.assertj.swing.data.TableCell;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JFileChooserFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.fixture.JTabbedPaneFixture;
import org.assertj.swing.fixture.JTableFixture;
import org.assertj.swing.fixture.JTextComponentFixture;

/**
 * Test fixture: one Firebird database file of its own per test run, created with the program's
 * CriarBanco (schema from the mappings plus the seed), and the logged-in state the login thread
 * sets up.
 */
public final class MentorTestSupport {

    public static final String LOGIN = "ADMIN";
    public static final String SENHA = "admin";
    /**
     * Set only once the database and session are ready, and read and written under the class lock
     * of the synchronized database. Concurrent callers therefore create it once, and a creation
     * that threw is tried again on the next call.
     */
    private static boolean created;

    private MentorTestSupport() {
    }

    public static synchronized void database() throws Exception {
        if (created) {
            return;
        }
        // The properties file has a temp directory of its own, which also becomes user.home, so
        // files the program writes under the home (such as the default XML store) stay inside it.
        File dir = Files.createTempDirectory("mentor-test").toFile();
        File props = new File(dir, "local.properties");
        try (FileWriter w = new FileWriter(props)) {
            w.write("database.host=localhost\ndatabase.port=3050\n");
            // System.nanoTime gives each run a fresh database file name under /tmp, so a run does
            // not start from an earlier schema or seed.
            w.write("database.path=" + new File("/tmp", "mentor-test-" + System.nanoTime() + ".fdb").getPath() + "\n");
            w.write("database.user=SYSDBA\ndatabase.password=" + sysdbaPassword() + "\n");
        }
        // Both properties are set before criarBanco runs, so anything read from them during
        // creation already sees the test values.
        System.setProperty("mentor.local.properties", props.getPath());
        System.setProperty("user.home", dir.getPath());
        CriarBanco.criarBanco(LOGIN, SENHA, "Empresa Modelo", "11222333000181");
        // the program reads the seed from the database, as after CriarBanco's own run, not as built
        CoreBdUtil.getInstance().resetSession();
        created = true;
    }

    /**
     * Takes the SYSDBA password from ISC_PASSWORD when it is set and non-empty. Otherwise it takes
     * the ISC_PASSWORD= line of the Firebird 3.0 password file, with quotes removed and trimmed,
     * and if no such line exists a fixed default. A missing file throws from readAllLines rather
     * than falling back.
     */
    private static String sysdbaPassword() throws Exception {
        String env = System.getenv("ISC_PASSWORD");
        if (env != null && !env.isEmpty()) {
            return env;
        }
        for (String line : Files.readAllLines(Paths.get("/etc/firebird/3.0/SYSDBA.password"))) {
            if (line.startsWith("ISC_PASSWORD=")) {
                return line.substring("ISC_PASSWORD=".length()).replace("\"", "").trim();
            }
        }
        return "masterkey";
    }

    /** Logs in as the login thread does: checks the user, starts the context, loads company and user. */
    public static synchronized void logged() throws Exception {
        // Only the database step is done once; everything below runs on every call, so each test
        // starts with the company and user freshly loaded.
        database();
        // The companies come from the login service before the full context may be started; the
        // first one is taken, so an empty list fails with IndexOutOfBoundsException.
        List<ServiceLoginOtimizado.LoginOtimizadoEmpresa> empresas = ServiceLoginOtimizado.getEmpresas();
        if (!ConfApplicationContext.isSpringFullyLoaded()) {
            SpringMain.iniciarFullBD(new ConfSpringVoClassProviderAll());
        }
        StaticObjects.setLogedEmpresa((Empresa) Service.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAOEmpresa(),
                empresas.get(0).getIdentificador()));
        // The user is the first row of findAll, not looked up by LOGIN.
        StaticObjects.setLogedUsuario((Usuario) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOUsuario()).get(0));
        // A screen left editing by an earlier test would make the next menu choice ask first.
        GuiActionRunner.execute(() -> {
            Component open = MainFrame.getInstance().getBodyPanel().getContent();
            // Any state other than STATE_VIEW counts as editing; doCancel runs inside
            // GuiActionRunner because it acts on Swing components.
            if (open instanceof BasePanel && ((BasePanel) open).getCurrentState() != BasePanel.STATE_VIEW) {
                ((BasePanel) open).doCancel();
            }
        });
    }

    /**
     * Waits for a showing message dialog whose text contains the given text and answers it with
     * the given option (JOptionPane.OK_OPTION, YES_OPTION, ...), typing the text first into its
     * text field when there is one.
     */
    public static void answer(String text, String typed, int option, long timeout) throws Exception {
        // Polls every 200 ms until the deadline, and each search runs on the event thread so the
        // window list and components are read there.
        long end = System.currentTimeMillis() + timeout;
        while (System.currentTimeMillis() < end) {
            JOptionPane pane = GuiActionRunner.execute(() -> findPane(text));
            if (pane != null) {
                GuiActionRunner.execute(() -> {
                    JTextComponent field = findText(pane);
                    if (typed != null && field != null) {
                        field.setText(typed);
                    }
                    // Setting the value closes the dialog and makes the blocked show call return
                    // this option, with no robot click involved.
                    pane.setValue(option);
                });
                // The empty task returns only after the event thread has handled everything queued
                // before it, so the action that showed the dialog has moved on when answer
                // returns.
                GuiActionRunner.execute(() -> {
                });
                return;
            }
            Thread.sleep(200);
        }
        // On timeout the message lists every showing dialog, to show what was there instead.
        throw new AssertionError("No dialog with: " + text + "; showing: " + GuiActionRunner.execute(MentorTestSupport::showingDialogs));
    }

    /**
     * Answers a found message dialog with OK (or Yes) on the event thread, and returns once the
     * action that showed it has gone on; a robot click on its button may still be on its way.
     */
    public static void confirm(JOptionPaneFixture pane) {
        GuiActionRunner.execute(() -> pane.target().setValue(JOptionPane.OK_OPTION));
        // Queued behind the rest of the action that showed the dialog: returns once it has finished.
        GuiActionRunner.execute(() -> {
        });
    }

    /**
     * Approves a file chooser on the event thread, and returns once the action that opened it has
     * taken the files; a robot click on its button may still be on its way.
     */
    public static void approve(JFileChooserFixture chooser) {
        // approveSelection does what the approve button does, so the opener's show call returns
        // with the files chosen.
        GuiActionRunner.execute(() -> chooser.target().approveSelection());
        GuiActionRunner.execute(() -> {
        });
    }

    /** The showing dialogs, each with its title and message, for a failure's message. */
    private static String showingDialogs() {
        // Builds one entry per showing dialog, as [ClassName title: message], adding the message
        // only when the content pane holds a JOptionPane directly.
        StringBuilder sb = new StringBuilder();
        for (Window w : Window.getWindows()) {
            if (w.isShowing() && w instanceof JDialog) {
                sb.append('[').append(w.getClass().getSimpleName()).append(' ').append(((JDialog) w).getTitle());
                for (Component c : ((JDialog) w).getContentPane().getComponents()) {
                    if (c instanceof JOptionPane) {
                        sb.append(": ").append(((JOptionPane) c).getMessage());
                    }
                }
                sb.append(']');
            }
        }
        return sb.toString();
    }

    private static JOptionPane findPane(String text) {
        for (Window w : Window.getWindows()) {
            if (w.isShowing() && w instanceof JDialog) {
                for (Component c : ((JDialog) w).getContentPane().getComponents()) {
                    if (c instanceof JOptionPane) {
                        Object message = ((JOptionPane) c).getMessage();
                        // For a message given as an array only its first element is matched, so
                        // text in any later element or component is never looked at.
                        Object first = message instanceof Object[] ? ((Object[]) message)[0] : message;
                        if (String.valueOf(first).contains(text)) {
                            return (JOptionPane) c;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Depth-first: returns the first text component met in component order, or null when there is
     * none.
     */
    private static JTextComponent findText(Container container) {
        for (Component c : container.getComponents()) {
            if (c instanceof JTextComponent) {
                return (JTextComponent) c;
            }
            if (c instanceof Container) {
                JTextComponent t = findText((Container) c);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Shows the main window where the program puts it (the robot's show moves it to 100,100). */
    public static void show(FrameFixture main) {
        main.show();
        GuiActionRunner.execute(() -> main.target().setLocationRelativeTo(null));
    }

    /**
     * Waits for the report viewer window, returns the text it shows (every text of its pages, one
     * a line) and closes it.
     */
    public static String report(Robot robot) throws Exception {
        // Waits up to a minute for a JasperViewer frame; the printed report is reached by
        // reflection through the private fields viewer and then viewerContext.
        JasperViewer viewer = (JasperViewer) WindowFinder.findFrame(JasperViewer.class).withTimeout(60000).using(robot).target();
        JRViewerController shown = field(field(viewer, "viewer"), "viewerContext");
        StringBuilder text = new StringBuilder();
        // Pages are read in order and elements in page order, one text per line; texts descends
        // into frames, so nested texts are kept too.
        for (JRPrintPage page : shown.getJasperPrint().getPages()) {
            texts(page.getElements(), text);
        }
        // Disposed on the event thread once the text is taken, so a later call finds the next
        // viewer and not this one.
        GuiActionRunner.execute(viewer::dispose);
        return text.toString();
    }

    /** The PDF in the temp folder whose name starts with the prefix, written since the given time. */
    public static File tempPdf(String prefix, long desde) {
        // Keeps files in java.io.tmpdir named prefix...pdf and modified at or after desde
        // (milliseconds, as lastModified returns), then takes the first in listing order. With
        // several matches the pick follows that order; with none, orElseThrow throws
        // NoSuchElementException.
        return Arrays.stream(new File(System.getProperty("java.io.tmpdir")).listFiles((d, n) -> n.startsWith(prefix) && n.endsWith(".pdf")))
                .filter(f -> f.lastModified() >= desde).findFirst().orElseThrow();
    }

    /** The text of the PDF's first page. */
    public static String pdfText(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        try {
            // Pages are numbered from 1; the finally closes the reader even when extraction
            // throws.
            return new PdfTextExtractor(reader).getTextFromPage(1);
        } finally {
            reader.close();
        }
    }

    private static void texts(List<JRPrintElement> elements, StringBuilder text) {
        for (JRPrintElement e : elements) {
            if (e instanceof JRPrintText) {
                text.append(((JRPrintText) e).getFullText()).append('\n');
            } else if (e instanceof JRPrintFrame) {
                texts(((JRPrintFrame) e).getElements(), text);
            }
        }
    }

    /** Chooses the main window's menu item of a screen, as the user does (named "menu" + class). */
    public static void openFromMenu(Class screen) throws Exception {
        // The item is found by its component name, not its text: for a screen class Foo it is
        // menuFoo.
        JMenuItem item = GuiActionRunner.execute(() -> findMenuItem(MainFrame.getInstance().getJMenuBar(), "menu" + screen.getSimpleName()));
        if (item == null) {
            throw new AssertionError("No menu item for " + screen.getName());
        }
        // invokeLater instead of GuiActionRunner: doClick may open a modal dialog and would not
        // return until it closes, and the test thread must stay free to answer it.
        SwingUtilities.invokeLater(item::doClick);
    }

    /** Opens a screen from the menu and returns it once it shows (null after a minute). */
    public static <T> T open(Class<T> screen) throws Exception {
        // Polls the body panel every 300 ms for up to 60 seconds until its content is an instance
        // of the class. A screen that shows a question first stays unanswered here, and the call
        // returns null.
        openFromMenu(screen);
        long end = System.currentTimeMillis() + 60000;
        Object c = null;
        while (!screen.isInstance(c) && System.currentTimeMillis() < end) {
            Thread.sleep(300);
            c = GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent());
        }
        return screen.isInstance(c) ? screen.cast(c) : null;
    }

    /**
     * Depth-first over menus and their popups; a JMenu is itself a JMenuItem, so menus can match
     * the name too.
     */
    private static JMenuItem findMenuItem(MenuElement parent, String name) {
        for (MenuElement e : parent.getSubElements()) {
            if (e instanceof JMenuItem && name.equals(((JMenuItem) e).getName())) {
                return (JMenuItem) e;
            }
            JMenuItem found = findMenuItem(e, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Types text into a table cell as the user does: shows the table's tabs, scrolls the cell into
     * view, double-clicks it and types.
     */
    public static void type(Robot robot, JTable table, int row, int modelColumn, String text) {
        // row is used as a view row as given; only the column is converted from model to view
        // order.
        int column = table.convertColumnIndexToView(modelColumn);
        showTabs(robot, table);
        GuiActionRunner.execute(() -> {
            // The cell is scrolled into view in the table's own scroll pane and then in the main
            // window's body scroll pane, whose view is the screen, so the robot's double-click
            // lands on a visible cell.
            table.scrollRectToVisible(table.getCellRect(row, column, true));
            JComponent body = (JComponent) MainFrame.getInstance().getBodyScroolPanel().getViewport().getView();
            body.scrollRectToVisible(SwingUtilities.convertRectangle(table, table.getCellRect(row, column, true), body));
        });
        new JTableFixture(robot, table).cell(TableCell.row(row).column(column)).enterValue(text);
    }

    /** Shows the tabs that hold a component, the outermost first. */
    private static void showTabs(Robot robot, Component c) {
        // The recursion reaches the root first, so outer tabs are selected before inner ones,
        // which only show once their outer tab does.
        Container parent = c.getParent();
        if (parent == null) {
            return;
        }
        showTabs(robot, parent);
        // Only a tab whose component isn't showing is clicked, so tabs already visible are left as
        // they are.
        if (parent instanceof JTabbedPane && !c.isShowing()) {
            new JTabbedPaneFixture(robot, (JTabbedPane) parent).selectTab(((JTabbedPane) parent).indexOfComponent(c));
        }
    }

    /**
     * Opens a screen from the menu while the program's lookups of a register find no records, as
     * on a fresh database (for a register that other tests' records refer to, so it can't be
     * emptied), checks the screen's "Primeiro cadastre ..." message, answers Sim and returns the
     * class of the screen that opens.
     */
    public static Class linkSemRegistros(Robot robot, String entidade, Class tela, String mensagem) throws Exception {
        // The replacement keeps the entity's VO class and overrides only getAll, returning an
        // empty list, so calls to getAll find nothing while the rows stay in the database.
        Runnable restaurar = trocarDAO(entidade, new BaseDAO(DAOResolver.get(entidade).getVOClass()) {
            @Override
            public List getAll(String orderField) {
                return new ArrayList();
            }
        });
        return linkSemRegistros(robot, restaurar, tela, mensagem);
    }

    /**
     * A wallet of titles of the logged company, in normal collection, with its own account of values
     * (wallets have no register screen in this part of the program).
     */
    public static CarteiraCobranca carteira(String nome) throws Exception {
        SituacaoCobranca normal = new SituacaoCobranca();
        normal.setTipoCobranca((short) 0);
        normal.setDescricao("NORMAL " + nome);
        CarteiraCobranca carteira = new CarteiraCobranca();
        carteira.setAtivo((short) 1);
        // The situation and the account are saved first, so the wallet refers to persisted rows;
        // the description carries nome, so situations from different calls differ.
        carteira.setSituacaoCobranca((SituacaoCobranca) Service.simpleSave(new BaseDAO(SituacaoCobranca.class), normal));
        carteira.setContaValor((ContaValores) Service.simpleSave(new BaseDAO(ContaValores.class), new ContaValores()));
        carteira.setEmpresa(StaticObjects.getLogedEmpresa());
        return (CarteiraCobranca) Service.simpleSave(new BaseDAO(CarteiraCobranca.class), carteira);
    }

    /**
     * Picks the wallet as the default of titles to pay on Financeiro, "Opções Financeiras", as the
     * user does: Editar, its id retyped in the finder and Tab, Salvar.
     */
    public static void carteiraPagarPadrao(Robot robot, FrameFixture main, CarteiraCobranca carteira) throws Exception {
        OpcoesFinanceirasFrame opcoes = open(OpcoesFinanceirasFrame.class);
        main.button("btnEdit").click();
        // The finder's code field is private to pnlCarteiraCobrancaPagar; its text is cleared, the
        // id typed and Tab pressed to leave the field, as the user does, before Salvar.
        new JTextComponentFixture(robot, (JTextComponent) field(field(opcoes, "pnlCarteiraCobrancaPagar"), "txtIdentificadorCodigo")).click()
                .deleteText().enterText(carteira.getIdentificador().toString()).pressAndReleaseKeys(KeyEvent.VK_TAB);
        main.button("btnSave").click();
        // Lets the save finish on the event thread before the caller goes on.
        robot.waitForIdle();
    }

    /**
     * Puts a stand-in DAO for the entity in the program's DAO lookup; the Runnable returned puts
     * the real one back.
     */
    public static Runnable trocarDAO(String entidade, BaseDAO substituto) throws Exception {
        // Reaches DAOResolver's static daos map by reflection and replaces the entry in place. The
        // current DAO is captured before the put, so swaps of one entity done in nesting order and
        // undone in reverse end with the real DAO back.
        Field f = DAOResolver.class.getDeclaredField("daos");
        f.setAccessible(true);
        Map<String, BaseDAO> daos = (Map<String, BaseDAO>) f.get(null);
        BaseDAO real = DAOResolver.get(entidade);
        daos.put(entidade, substituto);
        return () -> daos.put(entidade, real);
    }

    /**
     * The same, for a lookup the caller has made find nothing until restaurar runs: restaurar
     * runs once the screen has asked.
     */
    public static Class linkSemRegistros(Robot robot, Runnable restaurar, Class tela, String mensagem) throws Exception {
        JOptionPaneFixture pergunta;
        try {
            // The finally restores the lookup as soon as the question has appeared, or when
            // opening or finding throws, so a failing test doesn't leave the register empty for
            // later tests.
            openFromMenu(tela);
            pergunta = JOptionPaneFinder.findOptionPane().withTimeout(60000).using(robot);
        } finally {
            restaurar.run();
        }
        // The whole text must match: the given message, a line break and the fixed question.
        pergunta.requireMessage(mensagem + "\nDeseja abrir a tela de cadastro?");
        // Sim as confirm gives it: a robot click on a dialog just shown may miss it on Xvfb
        confirm(pergunta);
        robot.waitForIdle();
        // After Sim the body panel holds the register screen that opened, and its class goes back
        // to the caller to check.
        return GuiActionRunner.execute(() -> MainFrame.getInstance().getBodyPanel().getContent()).getClass();
    }

    /** The calculation type CriarBanco seeds for a payroll kind (0 monthly, 1 vacation, 3 termination), found as the program finds it. */
    public static TipoCalculo tipoCalculo(short tipoFolha) throws Exception {
        return (TipoCalculo) ServiceFactory.getTipoCalculoService().execute(CoreRequestContext.newInstance().setAttribute("tipoFolha", tipoFolha), "findTipoCalculoByTipoFolha");
    }

    /** A private component of a screen, reached by its field name. */
    public static <T> T field(Object owner, String name) throws Exception {
        // Looks for a declared field in the class and then in each superclass, so inherited
        // private fields are found and the nearest one wins. The cast to T is unchecked, so a
        // wrong type fails only where the caller uses the value.
        Class c = owner.getClass();
        while (c != null) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException ex) {
                c = c.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }
}
