/*
 * Runs a BI through BIPlayBuildLoadOpenDialogTestsFrame.showDialog and shows the result. It picks
 * one compiled layout and fills it with the returned parameters and records for JasperViewer. When
 * no layout has a compiled Jasper, it opens a modal read-only table of the records instead. Errors
 * from the service and any other errors are caught and shown separately.
 */
package mentor.gui.frame.businessintelligence.bi.playbusinessintelligence;

import com.touchcomp.basementor.model.impl.BusinessIntelligenceTemp;
import com.touchcomp.basementor.model.vo.BusinessIntelligence;
import com.touchcomp.basementor.model.vo.BusinessIntelligenceFiles;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.model.DataResultBI;

import java.awt.BorderLayout;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.main.MainFrame;

import mentorcore.exceptions.ExceptionService;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;
import net.sf.jasperreports.view.JasperViewer;

/**
 * Runs a BI as a test and shows the result: filled into its main layout when it has a compiled
 * one, otherwise as a table of its rows.
 */
public class BIPlayBuildOpenDialogTestsFrame {

    private static final TLogger logger = TLogger.get(BIPlayBuildOpenDialogTestsFrame.class);

    public static void showDialog(BusinessIntelligenceTemp temp, boolean valoresPadrao) {
        try {
            DataResultBI res = BIPlayBuildLoadOpenDialogTestsFrame.showDialog(temp, valoresPadrao);
            // A null result means the user cancelled a parameter, so nothing is shown.
            if (res == null) {
                return;
            }
            BusinessIntelligenceFiles principal = getPrincipal(temp.getBusinessIntelligence());
            if (principal != null) {
                // The report is filled with a copy of the parameters, so res.getParametros() is
                // left as it was.
                Map<String, Object> params = new HashMap<>(res.getParametros());
                // Each record map becomes one report row, and JRMapCollectionDataSource reads
                // fields by map key.
                JasperPrint print = JasperFillManager.fillReport(new ByteArrayInputStream(principal.getSourceJasper()), params,
                        new JRMapCollectionDataSource(new ArrayList<>(res.getRegistros())));
                // false keeps the application running when the viewer window is closed.
                JasperViewer.viewReport(print, false);
            } else {
                mostrarTabela(temp.getBusinessIntelligence(), res);
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showBigInfo("Erro ao executar o BI:\n" + ex.getMessage());
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showBigInfo("Erro ao preencher o layout do BI:\n" + ex.getMessage());
        }
    }

    private static BusinessIntelligenceFiles getPrincipal(BusinessIntelligence bi) {
        BusinessIntelligenceFiles found = null;
        for (BusinessIntelligenceFiles f : bi.getBusinessIntelligenceFiles()) {
            // The first row with a Jasper is the fallback, and a later row replaces it only when
            // it is flagged as main, so the last flagged row with a Jasper wins. For example,
            // A(Jasper, 0), B(Jasper, 1), C(Jasper, 1) gives C, while A(Jasper, 0), B(no Jasper,
            // 1) gives A.
            if (f.getSourceJasper() != null && (found == null || (f.getArquivoPrincipal() != null && f.getArquivoPrincipal() == 1))) {
                found = f;
            }
        }
        return found;
    }

    private static void mostrarTabela(BusinessIntelligence bi, DataResultBI res) {
        // The column order follows the key order of res.getCampos().
        List<String> campos = new ArrayList<>(res.getCampos().keySet());
        DefaultTableModel model = new DefaultTableModel(campos.toArray(), 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        for (Map<String, Object> r : res.getRegistros()) {
            // Each cell is looked up by column name, so a record without that key shows an empty
            // cell.
            model.addRow(campos.stream().map(r::get).toArray());
        }
        // The dialog is modal and owned by the main frame, so setVisible below blocks until it is
        // closed.
        JDialog d = new JDialog(MainFrame.getInstance(), "Teste BI | " + bi.getDescricao(), true);
        d.getContentPane().add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
        d.getContentPane().add(new JLabel(res.getRegistros().size() + " registro(s)"), BorderLayout.SOUTH);
        d.setSize(900, 500);
        // A null component centers the dialog on the screen.
        d.setLocationRelativeTo(null);
        d.setVisible(true);
    }
}
