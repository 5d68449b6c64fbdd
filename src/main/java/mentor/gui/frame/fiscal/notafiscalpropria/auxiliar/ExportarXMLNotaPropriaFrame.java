/*
 * The button runs exportar, which takes the list of the screen currently shown in the main frame,
 * asks for a directory and writes one file per invoice. conteudo and sufixo are the hooks a
 * subclass overrides to change what is written and how each file name ends. A null from conteudo
 * skips that invoice.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.auxiliar;

import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorxml.model.XMLNfePropria;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoButton;
import contato.swing.ContatoPanel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JFileChooser;

import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.main.MainFrame;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.utilities.impl.xmlstore.UtilXMLStore;

/**
 * Exports the NF-e XML files of the invoices listed on the screen to a directory: the stored
 * authorized XML when there is one, else the XML built from the invoice (without validity). One
 * file per invoice, named by its access key (or number).
 */
public class ExportarXMLNotaPropriaFrame extends ContatoPanel {

    private static final TLogger logger = TLogger.get(ExportarXMLNotaPropriaFrame.class);

    public ExportarXMLNotaPropriaFrame() {
        ContatoButton btn = new ContatoButton();
        btn.setText("Exportar XML");
        btn.setName("btnExportarXML");
        btn.addActionListener(e -> exportar());
        add(btn);
    }

    /** The XML to export of an invoice, or null when there is none. */
    protected String conteudo(NotaFiscalPropria nf) {
        // The stored XML wins. An unvalidated XML is generated from the invoice through the SEFAZ
        // service only when the stored record has no content.
        XMLNfePropria x = UtilXMLStore.findCreateXMLNfePropria(nf);
        if (x.getConteudoXML() != null) {
            return x.getConteudoXML();
        }
        return CoreServiceFactory.getServiceSefazNFe().gerarXMLSemValidadeNF(CoreRequestContext.newInstance().setAttribute("notaFiscal", nf));
    }

    protected String sufixo() {
        return "-nfe.xml";
    }

    private void exportar() {
        // The list comes from whatever screen is open in the main frame, not from this panel. Any
        // other content, or a BasePanel with an empty or null list, stops with an error.
        Object content = MainFrame.getInstance().getBodyPanel().getContent();
        List lista = content instanceof BasePanel ? ((BasePanel) content).getList() : null;
        if (lista == null || lista.isEmpty()) {
            ContatoDialogsHelper.showError("Primeiro pesquise as notas a exportar.");
            return;
        }
        JFileChooser fc = new JFileChooser();
        // Because selection is limited to directories, getSelectedFile gives the target directory.
        fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        int n = 0;
        try {
            for (Object o : lista) {
                // Each element is cast, so the open screen must list NotaFiscalPropria objects.
                NotaFiscalPropria nf = (NotaFiscalPropria) o;
                String xml = conteudo(nf);
                if (xml != null) {
                    // Without an access key the name is the number and the series, for example
                    // 123-1-nfe.xml.
                    String nome = nf.getChaveNFE() != null ? nf.getChaveNFE() : nf.getNumeroNota() + "-" + nf.getSerie();
                    // Files.write with default options replaces an existing file of the same name.
                    Files.write(new File(fc.getSelectedFile(), nome + sufixo()).toPath(), xml.getBytes(StandardCharsets.UTF_8));
                    n++;
                }
            }
            // n counts only the invoices that produced XML.
            ContatoDialogsHelper.showInfo(n + " arquivo(s) exportado(s).");
        } catch (IOException ex) {
            logger.error(ex.getMessage(), ex);
            ContatoDialogsHelper.showError("Erro ao exportar: " + ex.getMessage());
        }
    }
}
