/*
 * Screen where the user picks a period and a folder. Export then queries the logged company's CT-e
 * whose emission date falls in that period, ordered by number, and asks UtilCte to write each one
 * into the folder. A failure on one CT-e is logged and noted but does not stop the rest.
 */
package mentor.gui.frame.transportador.cte.auxiliar;

import com.touchcomp.basementor.model.vo.Cte;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.tools.date.ToolDate;

import contato.manage.ContatoManageComponents;
import contato.swing.ContatoButton;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTextField;

import java.awt.FlowLayout;
import java.io.File;
import java.util.Date;
import java.util.List;

import javax.swing.JFileChooser;

import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;
import mentor.service.impl.cte.UtilCte;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Writes the stored XML of the company's CT-e issued in a period to a folder, one file each.
 */
public class ExportarXMLCTeFrame extends BasePanel {

    private static final TLogger logger = TLogger.get(ExportarXMLCTeFrame.class);

    private final ContatoDateTextField txtDataInicial = new ContatoDateTextField();
    private final ContatoDateTextField txtDataFinal = new ContatoDateTextField();
    private final ContatoTextField txtDiretorio = new ContatoTextField();
    private final ContatoButton btnDiretorio = new ContatoButton();
    private final ContatoButton btnExportar = new ContatoButton();

    public ExportarXMLCTeFrame() {
        setLayout(new FlowLayout(FlowLayout.LEFT));
        txtDiretorio.setColumns(30);
        btnDiretorio.setText("...");
        btnExportar.setText("Exportar");
        add(new ContatoLabel("Data inicial"));
        add(txtDataInicial);
        add(new ContatoLabel("Data final"));
        add(txtDataFinal);
        add(new ContatoLabel("Diretorio"));
        add(txtDiretorio);
        add(btnDiretorio);
        add(btnExportar);
        ContatoManageComponents.setDontController(this);
        btnDiretorio.addActionListener(e -> escolherDiretorio());
        btnExportar.addActionListener(e -> exportar());
    }

    /**
     * Only folders can be chosen; the absolute path fills the text field, which can also be typed
     * by hand.
     */
    private void escolherDiretorio() {
        JFileChooser fc = new JFileChooser();
        fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (fc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            txtDiretorio.setText(fc.getSelectedFile().getAbsolutePath());
        }
    }

    private void exportar() {
        Date inicio = txtDataInicial.getCurrentDate();
        Date fim = txtDataFinal.getCurrentDate();
        String dir = txtDiretorio.getText();
        // Both dates are required, and the path must name an existing directory at click time;
        // otherwise nothing is queried.
        if (inicio == null || fim == null || dir == null || dir.trim().isEmpty() || !new File(dir).isDirectory()) {
            showError("Informe o periodo e um diretorio existente.");
            return;
        }
        // The end date becomes inclusive because the query takes dates strictly before the day
        // after it. With start and end on the same day, every CT-e emitted on that day, at any
        // hour, is taken.
        List<Cte> ctes = CoreBdUtil.getInstance().getSession()
                .createQuery("from Cte c where c.empresa = :empresa and c.dataEmissao >= :inicio and c.dataEmissao < :fim order by c.numero")
                .setParameter("empresa", StaticObjects.getLogedEmpresa()).setParameter("inicio", inicio)
                .setParameter("fim", ToolDate.nextDays(fim, 1)).list();
        int gravados = 0;
        StringBuilder erros = new StringBuilder();
        for (Cte cte : ctes) {
            try {
                new UtilCte().gravarXMLCTeArquivo(cte, dir);
                gravados++;
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                erros.append("\nCT-e ").append(cte.getNumero()).append(": ").append(ex.getMessage());
            }
        }
        // Reports how many files were written out of how many CT-e were found, followed by one
        // line per failure; with no CT-e in the period it reports 0 de 0.
        showInfo(gravados + " de " + ctes.size() + " arquivo(s) exportado(s)." + erros);
    }
}
