/*
 * showDialog asks for a file and delegates to importar, turning any read, parse or format error
 * into a message and a null result. importar parses every line into pending objects first and only
 * then attaches them to the invoice, so a failure on any line leaves the invoice unchanged. Items
 * that lack an import record get a new one, shared by all of that item's lines.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.importardadosimportacao;

import com.touchcomp.basementor.model.vo.DetImportacaoItem;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaImportacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ObservacaoNotaPropria;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFileChooser;

import mentor.gui.dialogs.DialogsHelper;

/**
 * Imports the import declarations (DI) of the invoice's items from a text file, one line per DI:
 * item number;DI number;registration date (dd/MM/yyyy);clearance place;clearance state;clearance
 * date;exporter code. Each DI goes to its item and its number is noted in the invoice
 * observations. Answers the invoice changed, or null when cancelled or the file is invalid.
 */
public class ImportarDadosImportacaoFrame {

    public static Object showDialog(NotaFiscalPropria nf) {
        JFileChooser fc = new JFileChooser();
        // The chooser opens with no parent window and no file filter.
        if (fc.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        try {
            return importar(nf, fc.getSelectedFile());
        } catch (IOException | ParseException | RuntimeException ex) {
            DialogsHelper.showError("Arquivo de dados de importacao invalido: " + ex.getMessage());
            return null;
        }
    }

    /**
     * The file is read as UTF-8, so bytes that are invalid in that charset raise an IOException.
     */
    public static NotaFiscalPropria importar(NotaFiscalPropria nf, File arquivo) throws IOException, ParseException {
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        List<String> linhas = Files.readAllLines(arquivo.toPath(), StandardCharsets.UTF_8);
        Map<ItemNotaFiscalPropria, ItemNotaImportacao> novos = new IdentityHashMap<>();
        List<DetImportacaoItem> dis = new ArrayList<>();
        List<ObservacaoNotaPropria> obs = new ArrayList<>();
        for (String linha : linhas) {
            if (linha.trim().isEmpty()) {
                continue;
            }
            // The -1 limit keeps trailing empty fields, so 1;111;;;;; yields seven fields. Missing
            // trailing text fields become null and present empty ones become empty strings, while
            // dates are null either way. A line without a DI number throws
            // ArrayIndexOutOfBoundsException.
            String[] c = linha.split(";", -1);
            // A non-numeric item number throws NumberFormatException, which showDialog reports.
            int numeroItem = Integer.parseInt(c[0].trim());
            // The first item with that number is used; an unknown number aborts the whole import.
            ItemNotaFiscalPropria item = nf.getItensNotaPropria().stream().filter(i -> i.getNumeroItem() == numeroItem).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("item " + numeroItem + " nao existe na nota"));
            // An existing record is reused; otherwise the record created by an earlier line of
            // this file is used.
            ItemNotaImportacao imp = item.getItemNotaImportacao();
            if (imp == null) {
                imp = novos.get(item);
            }
            if (imp == null) {
                imp = new ItemNotaImportacao();
                imp.setItemNotaFiscalPropria(item);
                novos.put(item, imp);
            }
            DetImportacaoItem d = new DetImportacaoItem();
            d.setItemNotaImportacao(imp);
            d.setNumeroDI(c[1].trim());
            d.setDataRegistro(c.length > 2 && !c[2].trim().isEmpty() ? df.parse(c[2].trim()) : null);
            d.setLocalDesembaraco(c.length > 3 ? c[3].trim() : null);
            d.setUfDesembaraco(c.length > 4 ? c[4].trim() : null);
            d.setDataDesembaraco(c.length > 5 && !c[5].trim().isEmpty() ? df.parse(c[5].trim()) : null);
            d.setCodigoExportador(c.length > 6 ? c[6].trim() : null);
            dis.add(d);
            ObservacaoNotaPropria o = new ObservacaoNotaPropria();
            o.setNotaFiscalPropria(nf);
            // One observation is added per line, for example DI 111 item 1, so repeated lines add
            // repeated DIs and observations.
            o.setConteudo("DI " + d.getNumeroDI() + " item " + numeroItem);
            obs.add(o);
        }
        // Attachment to the invoice starts here, after every line has parsed.
        for (Map.Entry<ItemNotaFiscalPropria, ItemNotaImportacao> e : novos.entrySet()) {
            // Only items that had no record get one set; items with existing records keep them.
            e.getKey().setItemNotaImportacao(e.getValue());
        }
        for (DetImportacaoItem d : dis) {
            // Each DI joins the list of its record, whether that record already existed or is new.
            d.getItemNotaImportacao().getDetimportacaoItem().add(d);
        }
        nf.getObservacaoNota().addAll(obs);
        return nf;
    }
}
