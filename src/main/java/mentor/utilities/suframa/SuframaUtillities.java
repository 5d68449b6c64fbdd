/*
 * Builds a JDOM XML tree from an own invoice, with header fields, the recipient with its
 * registration and one element per item, then asks the user for a file and writes the tree
 * pretty-printed. Missing values become empty elements, so the structure is the same for every
 * invoice.
 */
package mentor.utilities.suframa;

import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementorlogger.TLogger;

import contato.dialog.ContatoDialogsHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.swing.JFileChooser;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

/**
 * XML of an invoice for the SUFRAMA (Manaus free-trade zone) entry registration: access key,
 * number, issuer, recipient with its SUFRAMA registration, and items; saved where the user chooses.
 */
public class SuframaUtillities {

    private static final TLogger logger = TLogger.get(SuframaUtillities.class);

    public void gerarXmlSuframa(NotaFiscalPropria nf) {
        // The recipient is the person of the invoice's billing unit; when it is null, cnpj and
        // registration are empty.
        Pessoa dest = nf.getUnidadeFatCliente() != null ? nf.getUnidadeFatCliente().getPessoa() : null;
        Element root = new Element("notaSuframa");
        root.addContent(new Element("chaveAcesso").setText(nf.getChaveNFE() != null ? nf.getChaveNFE() : ""));
        root.addContent(new Element("numero").setText(String.valueOf(nf.getNumeroNota())));
        root.addContent(new Element("serie").setText(nf.getSerie() != null ? nf.getSerie() : ""));
        root.addContent(new Element("emitente").setText(nf.getEmpresa() != null && nf.getEmpresa().getPessoa() != null
                ? cnpj(nf.getEmpresa().getPessoa()) : ""));
        Element d = new Element("destinatario");
        d.addContent(new Element("cnpj").setText(cnpj(dest)));
        d.addContent(new Element("inscricaoSuframa").setText(dest != null && dest.getComplemento() != null
                && dest.getComplemento().getSuframa() != null ? dest.getComplemento().getSuframa() : ""));
        root.addContent(d);
        Element itens = new Element("itens");
        for (ItemNotaFiscalPropria i : nf.getItensNotaPropria()) {
            // Each item carries its item number as an attribute; quantity and value are written
            // with String.valueOf, unformatted.
            Element it = new Element("item").setAttribute("numero", String.valueOf(i.getNumeroItem()));
            it.addContent(new Element("produto").setText(i.getProduto() != null ? i.getProduto().getNome() : ""));
            it.addContent(new Element("quantidade").setText(String.valueOf(i.getQuantidadeTotal())));
            it.addContent(new Element("valor").setText(String.valueOf(i.getVrProduto())));
            itens.addContent(it);
        }
        root.addContent(itens);
        // The dialog proposes a file name built from the invoice number.
        JFileChooser fc = new JFileChooser();
        fc.setSelectedFile(new File("suframa_nf_" + nf.getNumeroNota() + ".xml"));
        // Cancelling or closing the dialog returns without writing anything, and the tree built
        // above is discarded.
        if (fc.showSaveDialog(null) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        // Try-with-resources closes the stream on success and on failure; a write error is logged
        // and shown, never thrown to the caller.
        try (OutputStream out = new FileOutputStream(fc.getSelectedFile())) {
            new XMLOutputter(Format.getPrettyFormat()).output(new Document(root), out);
            // The confirmation shows the full path actually chosen, which may differ from the
            // proposed name.
            ContatoDialogsHelper.showInfo("Arquivo gerado: " + fc.getSelectedFile().getAbsolutePath());
        } catch (IOException ex) {
            logger.error(ex.getMessage(), ex);
            ContatoDialogsHelper.showError("Erro ao gravar o arquivo: " + ex.getMessage());
        }
    }

    /**
     * CNPJ from the person's complement; any missing link in the chain gives empty text.
     */
    private static String cnpj(Pessoa p) {
        return p != null && p.getComplemento() != null && p.getComplemento().getCnpj() != null ? p.getComplemento().getCnpj() : "";
    }
}
