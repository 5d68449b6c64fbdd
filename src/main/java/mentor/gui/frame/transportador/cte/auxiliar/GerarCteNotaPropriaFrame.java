/*
 * Screen that builds a CT-e from NF-e XML files the user chooses. The chosen files stay in a list
 * model until generation, when they are read and passed, with the chosen combo entries, to
 * UtilGerarCteNotaPropria. The result is saved and kept as the panel's current object, and its XML
 * is held in the text area. salvarXml depends on that state: it only works after a generation and
 * names the file from the current CT-e.
 */
package mentor.gui.frame.transportador.cte.auxiliar;

import com.touchcomp.basementor.model.vo.Cte;
import com.touchcomp.basementor.model.vo.RemetenteDestinatarioFrete;
import com.touchcomp.basementor.model.vo.TipoModal;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.ServiceTx;
import com.touchcomp.basementorxml.model.XMLCTe;

import contato.manage.ContatoManageComponents;
import contato.swing.ContatoButton;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTextArea;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import mentor.exception.FrameDependenceException;
import mentor.gui.frame.BasePanel;
import mentor.service.impl.cte.UtilCte;
import mentor.service.impl.cte.UtilGerarCteNotaPropria;
import mentor.service.impl.ctesefaz.UtilSefazCte;

/**
 * CT-e from own invoices: the processed NF-e XML files of one shipment, the paying customer, the
 * sender/recipient pair and the modal; "Gerar CT-e" creates and saves the CT-e (freight, taxes,
 * cargo), stores its XML for the export and shows it, and "Salvar XML" writes it to a file.
 */
public class GerarCteNotaPropriaFrame extends BasePanel {

    private static final TLogger logger = TLogger.get(GerarCteNotaPropriaFrame.class);
    private final DefaultListModel<File> arquivos = new DefaultListModel<>();
    private final JList<File> lstArquivos = new JList<>(arquivos);
    private final ContatoComboBox cmbTomador = new ContatoComboBox();
    private final ContatoComboBox cmbRemetenteDestinatario = new ContatoComboBox();
    private final ContatoComboBox cmbModal = new ContatoComboBox();
    private final ContatoTextArea txtXml = new ContatoTextArea();
    private final ContatoButton btnAdicionar = new ContatoButton();
    private final ContatoButton btnGerar = new ContatoButton();
    private final ContatoButton btnSalvarXml = new ContatoButton();

    public GerarCteNotaPropriaFrame() {
        setLayout(new BorderLayout());
        JPanel campos = new JPanel(new GridLayout(0, 2, 4, 4));
        campos.add(new ContatoLabel("Tomador"));
        campos.add(cmbTomador);
        campos.add(new ContatoLabel("Remetente/Destinatario"));
        campos.add(cmbRemetenteDestinatario);
        campos.add(new ContatoLabel("Modal"));
        campos.add(cmbModal);
        btnAdicionar.setText("Adicionar XML NF-e");
        btnGerar.setText("Gerar CT-e");
        btnSalvarXml.setText("Salvar XML");
        campos.add(btnAdicionar);
        campos.add(btnGerar);
        campos.add(btnSalvarXml);
        JPanel norte = new JPanel(new BorderLayout());
        norte.add(campos, BorderLayout.NORTH);
        norte.add(new JScrollPane(lstArquivos), BorderLayout.CENTER);
        ContatoManageComponents.setDontController(norte);
        add(norte, BorderLayout.NORTH);
        txtXml.setEditable(false);
        add(new JScrollPane(txtXml), BorderLayout.CENTER);
        btnAdicionar.addActionListener(e -> adicionarArquivos());
        btnGerar.addActionListener(e -> gerar());
        btnSalvarXml.addActionListener(e -> salvarXml());
    }

    /**
     * Reloads the three combos from the database, ordered by identifier, every time the screen is
     * shown, so records created elsewhere appear on the next visit.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        cmbTomador.setObjects(ServiceTx.list("from UnidadeFatCliente u order by u.identificador"));
        cmbRemetenteDestinatario.setObjects(ServiceTx.list("from RemetenteDestinatarioFrete r order by r.identificador"));
        cmbModal.setObjects(ServiceTx.list("from TipoModal t order by t.identificador"));
    }

    private void adicionarArquivos() {
        JFileChooser fc = new JFileChooser();
        fc.setMultiSelectionEnabled(true);
        fc.setFileFilter(new FileNameExtensionFilter("XML de NF-e", "xml"));
        if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            // New files are appended to those already listed, and this method never clears the
            // list; a file chosen twice is listed, and later read, twice.
            for (File f : fc.getSelectedFiles()) {
                arquivos.addElement(f);
            }
        }
    }

    private void gerar() {
        // The files, the paying customer and the sender/recipient are required; nothing is read or
        // saved until they are given.
        if (arquivos.isEmpty() || cmbTomador.getSelectedItem() == null || cmbRemetenteDestinatario.getSelectedItem() == null) {
            showError("Informe os XML de NF-e, o tomador e o remetente/destinatario.");
            return;
        }
        try {
            List<String> xmls = new ArrayList<>();
            for (int i = 0; i < arquivos.size(); i++) {
                // Each file is read whole as UTF-8, in list order; an unreadable file stops the
                // generation before anything is saved.
                xmls.add(new String(Files.readAllBytes(arquivos.get(i).toPath()), StandardCharsets.UTF_8));
            }
            Cte cte = new UtilGerarCteNotaPropria().gerarCte(xmls, (UnidadeFatCliente) cmbTomador.getSelectedItem(),
                    (RemetenteDestinatarioFrete) cmbRemetenteDestinatario.getSelectedItem(), (TipoModal) cmbModal.getSelectedItem());
            // Keeps the instance returned by save, whose identifier is used for the XML record and
            // for the message below.
            cte = ServiceTx.save(cte);
            // Makes the saved CT-e the panel's current object, which salvarXml later reads for the
            // file name.
            setCurrentObject(cte);
            // Produces the XML from the saved CT-e and shows it in the read-only text area; that
            // text is both what is stored next and what salvarXml writes.
            txtXml.setText(UtilSefazCte.getInstance().gerarArquivoCteSemValidadeV300(cte));
            XMLCTe xml = new XMLCTe();
            xml.setIdCte(cte.getIdentificador());
            xml.setConteudoXML(txtXml.getText());
            // The stored record is keyed by the CT-e identifier.
            UtilCte.saveOrUpdateXMLCTe(xml);
            showInfo("CT-e gerado (id " + cte.getIdentificador() + ").");
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            showError("Erro ao gerar o CT-e: " + ex.getMessage());
        }
    }

    /**
     * Requires text in the area, which only a successful generation puts there.
     */
    private void salvarXml() {
        if (txtXml.getText() == null || txtXml.getText().isEmpty()) {
            showError("Gere o CT-e primeiro.");
            return;
        }
        JFileChooser fc = new JFileChooser();
        Cte cte = (Cte) getCurrentObject();
        // Suggests the CT-e key followed by -cte.xml as the file name, or cte.xml when there is no
        // current CT-e or it has no key.
        fc.setSelectedFile(new File(cte != null && cte.getChaveCte() != null ? cte.getChaveCte() + "-cte.xml" : "cte.xml"));
        if (fc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            try {
                // Writes the XML as UTF-8, replacing any existing file of that name.
                Files.write(fc.getSelectedFile().toPath(), txtXml.getText().getBytes(StandardCharsets.UTF_8));
            } catch (Exception ex) {
                showError("Erro ao gravar o arquivo: " + ex.getMessage());
            }
        }
    }
}
