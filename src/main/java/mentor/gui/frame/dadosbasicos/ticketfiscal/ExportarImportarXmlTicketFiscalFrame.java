/*
 * showDialog dispatches on the flag. A value of 1 runs importar, any other value runs exportar,
 * and any exception from either becomes one error dialog naming the action. Export asks for an
 * opening-date range, queries the logged company's tickets and writes one ticketFiscal element per
 * ticket. Scalar fields become attributes and related entities become ids, and the result is
 * pretty-printed to the chosen file. Import parses that same layout back, skips codes already
 * stored and resolves ids through find, so both sides must agree on attribute names and encodings.
 */
package mentor.gui.frame.dadosbasicos.ticketfiscal;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoTicketFiscal;
import com.touchcomp.basementor.model.vo.TicketFiscal;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;

import mentor.gui.dialogs.DialogsHelper;
import mentor.service.StaticObjects;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

/**
 * Moves fiscal tickets between installations as XML: exporting (0) writes the company's tickets
 * of a period to a file; importing (1) reads such a file and saves the tickets not yet present
 * (matched by their control code), referring to grades, clients and natures by id.
 */
public class ExportarImportarXmlTicketFiscalFrame {

    public static void showDialog(short importar) {
        try {
            if (importar == 1) {
                importar();
            } else {
                exportar();
            }
        } catch (Exception ex) {
            DialogsHelper.showError("Erro ao " + (importar == 1 ? "importar" : "exportar") + " os tickets fiscais: " + ex.getMessage());
        }
    }

    private static void exportar() throws Exception {
        Date inicio = DialogsHelper.showInputDate("Data de abertura inicial");
        // The end date is asked for only when a start date was given. Cancelling either prompt
        // leaves fim null and ends the export without a message.
        Date fim = inicio != null ? DialogsHelper.showInputDate("Data de abertura final") : null;
        if (fim == null) {
            return;
        }
        File file = ContatoFileChooserUtilities.getDirectoryAndFileToSave("tickets_fiscais.xml");
        if (file == null) {
            return;
        }
        // The upper bound adds 86399999 ms, one millisecond short of a day. If the chosen end date
        // is at 00:00:00.000, the bound becomes 23:59:59.999 of that day, so tickets opened on the
        // last day are included.
        List<TicketFiscal> tickets = ServiceTx.list("from TicketFiscal t where t.empresa = :empresa and t.dataAbertura between :ini and :fim order by t.identificador",
                "empresa", StaticObjects.getLogedEmpresa(), "ini", inicio, "fim", new Date(fim.getTime() + 86399999L));
        Element root = new Element("ticketsFiscais");
        for (TicketFiscal t : tickets) {
            Element e = new Element("ticketFiscal");
            // Import deduplicates on this code. A ticket with no codigoMD5 therefore falls back to
            // its id as text, and re-importing the file finds it by that value.
            e.setAttribute("codigo", t.getCodigoMD5() != null ? t.getCodigoMD5() : String.valueOf(t.getIdentificador()));
            e.setAttribute("numero", String.valueOf(t.getNumero()));
            if (t.getPlaca() != null) { e.setAttribute("placa", String.valueOf(t.getPlaca())); }
            // Dates travel as epoch milliseconds. A missing date is written as an empty string,
            // which import replaces with the current time.
            e.setAttribute("dataAbertura", String.valueOf(t.getDataAbertura() != null ? t.getDataAbertura().getTime() : ""));
            e.setAttribute("pesoVeiculo", String.valueOf(t.getPesoVeiculo()));
            e.setAttribute("pesoTotal", String.valueOf(t.getPesoTotal()));
            e.setAttribute("status", String.valueOf(t.getStatus()));
            // Related entities travel only as ids, with an empty string for none. Import resolves
            // them in the target database, and an id not found there gives null.
            e.setAttribute("gradeCor", t.getGradeCor() != null ? String.valueOf(t.getGradeCor().getIdentificador()) : "");
            e.setAttribute("unidadeFatCliente", t.getUnidadeFatCliente() != null ? String.valueOf(t.getUnidadeFatCliente().getIdentificador()) : "");
            e.setAttribute("natureza", t.getNaturezaOperacaoTicketFiscal() != null ? String.valueOf(t.getNaturezaOperacaoTicketFiscal().getIdentificador()) : "");
            root.addContent(e);
        }
        // try-with-resources closes the stream even if writing fails. The exception then reaches
        // showDialog.
        try (OutputStream out = new FileOutputStream(file)) {
            new XMLOutputter(Format.getPrettyFormat()).output(new Document(root), out);
        }
        DialogsHelper.showInfo(tickets.size() + " ticket(s) exportado(s) para " + file.getAbsolutePath());
    }

    private static void importar() throws Exception {
        File file = ContatoFileChooserUtilities.getFileToLoad();
        if (file == null) {
            return;
        }
        int novos = 0;
        // Only direct ticketFiscal children of the root element are read; any other element is
        // ignored.
        for (Element e : new SAXBuilder().build(file).getRootElement().getChildren("ticketFiscal")) {
            String codigo = e.getAttributeValue("codigo");
            // Tickets already stored with this code are skipped, so running the same file twice
            // adds nothing the second time.
            if (ServiceTx.unique("from TicketFiscal t where t.codigoMD5 = :c", "c", codigo) != null) {
                continue;
            }
            TicketFiscal t = new TicketFiscal();
            t.setEmpresa(StaticObjects.getLogedEmpresa());
            t.setCodigoMD5(codigo);
            // Numbers are parsed strictly. A missing or malformed numero, peso or status attribute
            // throws, which ends the import at that ticket with the error dialog and skips the
            // count message.
            t.setNumero(Integer.valueOf(e.getAttributeValue("numero")));
            // A missing placa attribute gives null. This matches export, which omits the attribute
            // when the plate is null.
            t.setPlaca(e.getAttributeValue("placa"));
            String data = e.getAttributeValue("dataAbertura");
            t.setDataAbertura(data != null && !data.isEmpty() ? new Date(Long.parseLong(data)) : new Date());
            t.setPesoVeiculo(Double.parseDouble(e.getAttributeValue("pesoVeiculo")));
            t.setPesoTotal(Double.parseDouble(e.getAttributeValue("pesoTotal")));
            t.setStatus(Short.valueOf(e.getAttributeValue("status")));
            t.setGradeCor((GradeCor) find(GradeCor.class, e.getAttributeValue("gradeCor")));
            // The product is not exported. It is derived from the grade's product grade, and stays
            // null when the grade or its product grade is missing.
            t.setProduto(t.getGradeCor() != null && t.getGradeCor().getProdutoGrade() != null ? t.getGradeCor().getProdutoGrade().getProduto() : null);
            t.setUnidadeFatCliente((UnidadeFatCliente) find(UnidadeFatCliente.class, e.getAttributeValue("unidadeFatCliente")));
            t.setNaturezaOperacaoTicketFiscal((NaturezaOperacaoTicketFiscal) find(NaturezaOperacaoTicketFiscal.class, e.getAttributeValue("natureza")));
            // The registration date is set to the time of import, not taken from the file.
            t.setDataCadastro(new Date());
            ServiceTx.save(t);
            novos++;
        }
        DialogsHelper.showInfo(novos + " ticket(s) importado(s).");
    }

    private static Object find(Class c, String id) {
        // An empty or absent id gives null without a query. A non-numeric id throws
        // NumberFormatException out of importar.
        return id == null || id.isEmpty() ? null : ServiceTx.session().get(c, Long.valueOf(id));
    }
}
