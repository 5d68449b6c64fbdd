/*
 * A panel with two dates and a button. exportar checks the period, asks for a folder, loads the
 * logged company's RPS by emission date and writes each one as a pretty-printed UTF-8 file with
 * JDOM. buildXML maps one Rps to an Rps/InfRps tree, using el to turn each value into a text
 * element and pessoa to build the Prestador and Tomador blocks. Null values become empty elements
 * rather than missing ones, so every tag is always written.
 */
package mentor.gui.frame.fiscal.nfeservico.auxiliar;

import com.touchcomp.basementor.model.vo.ItemServicoRPSRPS;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementorservice.service.impl.ServiceTx;
import contato.swing.ContatoButton;
import contato.swing.ContatoDateTextField;
import java.awt.FlowLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import mentor.gui.dialogs.DialogsHelper;
import mentor.service.StaticObjects;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

/**
 * Writes the XML (ABRASF RPS layout) of the company's RPS issued in a period to a folder, one
 * file per RPS named by its series and number.
 */
public class ExportarXMLRpsFrame extends JPanel {

    private final ContatoDateTextField txtDataInicial = new ContatoDateTextField();
    private final ContatoDateTextField txtDataFinal = new ContatoDateTextField();

    public ExportarXMLRpsFrame() {
        setLayout(new FlowLayout(FlowLayout.LEFT));
        add(new JLabel("Emissão de"));
        add(txtDataInicial);
        add(new JLabel("até"));
        add(txtDataFinal);
        ContatoButton btnExportar = new ContatoButton();
        btnExportar.setText("Exportar XML");
        btnExportar.addActionListener(e -> exportar());
        add(btnExportar);
    }

    private void exportar() {
        Date inicio = txtDataInicial.getCurrentDate();
        Date fim = txtDataFinal.getCurrentDate();
        // Both dates are required; the same start and end date is accepted, because equal dates
        // are not "before".
        if (inicio == null || fim == null || fim.before(inicio)) {
            DialogsHelper.showError("Informe um período válido.");
            return;
        }
        JFileChooser fc = new JFileChooser();
        fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(fim);
        // The end is moved one day forward and the query uses "<". A period from day 5 to day 7
        // therefore selects emissions from day 5 up to, but not including, day 8.
        c.add(Calendar.DAY_OF_MONTH, 1);
        List<Rps> lista = ServiceTx.list("from Rps r where r.empresa = :empresa and r.dataEmissao >= :inicio and r.dataEmissao < :fim order by r.numero",
                "empresa", StaticObjects.getLogedEmpresa(), "inicio", inicio, "fim", c.getTime());
        try {
            for (Rps r : lista) {
                // Files are named by series and number. An existing file with that name, or a
                // repeated pair, is overwritten.
                File f = new File(fc.getSelectedFile(), "RPS_" + r.getSerie() + "_" + r.getNumero() + ".xml");
                // try-with-resources closes each file even when writing it fails.
                try (OutputStream out = new FileOutputStream(f)) {
                    new XMLOutputter(Format.getPrettyFormat().setEncoding("UTF-8")).output(new Document(buildXML(r)), out);
                }
            }
            DialogsHelper.showInfo(lista.size() + " arquivo(s) XML gravado(s) em " + fc.getSelectedFile().getAbsolutePath());
        } catch (Exception ex) {
            DialogsHelper.showError("Erro ao exportar os XML: " + ex.getMessage());
        }
    }

    static Element buildXML(Rps r) {
        // Local time to the second, with no zone offset.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // The Id attribute prefixes the number; for example, number 15 gives "rps15".
        Element inf = new Element("InfRps").setAttribute("Id", "rps" + r.getNumero());
        Element ident = new Element("IdentificacaoRps");
        ident.addContent(el("Numero", r.getNumero()));
        ident.addContent(el("Serie", r.getSerie()));
        ident.addContent(el("Tipo", 1));
        inf.addContent(ident);
        inf.addContent(el("DataEmissao", r.getDataEmissao() != null ? df.format(r.getDataEmissao()) : null));
        // Status 2 is written as 2; every other value, including null, is written as 1.
        inf.addContent(el("Status", r.getStatus() != null && r.getStatus() == 2 ? 2 : 1));
        Element valores = new Element("Valores");
        valores.addContent(el("ValorServicos", r.getValorServico()));
        valores.addContent(el("ValorDeducoes", r.getValorDeducoes()));
        valores.addContent(el("ValorPis", r.getValorPis()));
        valores.addContent(el("ValorCofins", r.getValorCofins()));
        valores.addContent(el("ValorInss", r.getValorInss()));
        valores.addContent(el("ValorIr", r.getValorIr()));
        valores.addContent(el("ValorCsll", r.getValorContSoc()));
        // Written as 1 only when the retained ISS value is positive; null, 0 or a negative value
        // gives 2.
        valores.addContent(el("IssRetido", r.getValorIssRetido() != null && r.getValorIssRetido() > 0 ? 1 : 2));
        valores.addContent(el("ValorIss", r.getValorIss()));
        valores.addContent(el("OutrasRetencoes", r.getValorOutros()));
        valores.addContent(el("BaseCalculo", r.getValorBaseCalculo()));
        valores.addContent(el("Aliquota", r.getAliquotaIss()));
        valores.addContent(el("ValorLiquidoNfse", r.getValorLiquidoNfse()));
        valores.addContent(el("DescontoIncondicionado", r.getValorDescontoIncondicionado()));
        valores.addContent(el("DescontoCondicionado", r.getValorDescontoCondicionado()));
        Element servico = new Element("Servico").addContent(valores);
        servico.addContent(el("CodigoTributacaoMunicipio", r.getCodigoTributacaoMunServ()));
        // The RPS text comes first, and each item is appended after "; " once the text is
        // non-empty. For example, "Consultoria" with item "Suporte" 2.0 x 50.0 gives "Consultoria;
        // Suporte 2.0 x 50.0".
        StringBuilder disc = new StringBuilder(r.getDiscriminacao() != null ? r.getDiscriminacao() : "");
        for (ItemServicoRPSRPS i : r.getItensRps()) {
            disc.append(disc.length() > 0 ? "; " : "").append(i.getItemServicoRPS() != null ? i.getItemServicoRPS().getDescricao() : "")
                    .append(" ").append(i.getQuantidade()).append(" x ").append(i.getValorUnitario());
        }
        servico.addContent(el("Discriminacao", disc.toString()));
        // The city's full IBGE code, or an empty element when the RPS has no city.
        servico.addContent(el("CodigoMunicipio", r.getCidade() != null ? r.getCidade().getCodIbgeCompleto() : null));
        inf.addContent(servico);
        // The provider block is built from the company's person; the taker block comes through
        // three optional links, and null at any step gives an empty Tomador element.
        inf.addContent(pessoa("Prestador", r.getEmpresa() != null ? r.getEmpresa().getPessoa() : null));
        Pessoa tomador = r.getUnidadeTomPrestRPS() != null && r.getUnidadeTomPrestRPS().getTomadorPrestadorRPS() != null
                ? r.getUnidadeTomPrestRPS().getTomadorPrestadorRPS().getPessoa() : null;
        inf.addContent(pessoa("Tomador", tomador));
        return new Element("Rps").addContent(inf);
    }

    private static Element pessoa(String tag, Pessoa p) {
        Element e = new Element(tag);
        // A null person gives an empty tag with no children.
        if (p != null) {
            String doc = p.getComplemento() != null ? p.getComplemento().getCnpj() : null;
            // The document is read from the complement's CNPJ field and stripped of non-digits. It
            // goes under Cpf when exactly 11 digits remain and under Cnpj otherwise; for example,
            // "123.456.789-01" becomes Cpf 12345678901, and a missing document gives an empty
            // Cnpj.
            e.addContent(el(doc != null && doc.replaceAll("\\D", "").length() == 11 ? "Cpf" : "Cnpj", doc != null ? doc.replaceAll("\\D", "") : null));
            e.addContent(el("RazaoSocial", p.getNome()));
        }
        return e;
    }

    private static Element el(String nome, Object valor) {
        Element e = new Element(nome);
        // Doubles always get two decimals with a dot, whatever the default locale; for example,
        // 1234.5 becomes "1234.50". Other values use toString, and null leaves the element empty.
        if (valor instanceof Double) {
            e.setText(String.format(java.util.Locale.US, "%.2f", (Double) valor));
        } else if (valor != null) {
            e.setText(valor.toString());
        }
        return e;
    }
}
