/*
 * Builds the Homolognet XML of the termination on screen and shows it or writes it to a file.
 * gerarXml builds a new JDOM document from the termination each time it is called. gerarHtml,
 * which backs the inherited view, prints that document pretty-formatted inside a pre block, and
 * gerarArquivo asks for a destination and writes the same XML. getRecisao guards both paths by
 * showing an error and returning null when the screen does not hold a termination.
 */
package mentor.gui.frame.rh.recisao.homolognet;

import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoParamFolha;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementorlogger.TLogger;

import contato.swing.ContatoButton;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JPanel;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.rh.relatorios.RelatorioRhPanel;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

/**
 * Homolognet file of the termination shown: an XML with the employer, the employee and contract
 * dates, the cause and every item (rubric) with kind, reference and value. "Visualizar" shows it,
 * "Gerar Arquivo" saves it.
 */
public class GeracaoArquivoHomolognetFrame extends RelatorioRhPanel {

    /**
     * Logs write failures with their stack trace while the user gets only the message.
     */
    private static final TLogger logger = TLogger.get(GeracaoArquivoHomolognetFrame.class);

    public GeracaoArquivoHomolognetFrame() {
        ContatoButton btnGerar = new ContatoButton();
        btnGerar.setText("Gerar Arquivo");
        btnGerar.setName("btnGerarArquivoHomolognet");
        // The button is added to the base panel's child at index 1, which must be a JPanel or the
        // cast throws a ClassCastException.
        btnGerar.addActionListener(e -> gerarArquivo());
        ((JPanel) getComponent(1)).add(btnGerar);
    }

    /**
     * Callers must stop on null; the error has already been shown here.
     */
    private Recisao getRecisao() {
        Object o = getRegistroTela();
        if (!(o instanceof Recisao)) {
            DialogsHelper.showError("Primeiro selecione uma Rescisão!");
            return null;
        }
        return (Recisao) o;
    }

    @Override
    protected String gerarHtml() {
        Recisao r = getRecisao();
        // The formatted XML text goes through the inherited txt helper before it is placed inside
        // pre.
        return r == null ? null : "<html><body><pre>" + txt(new XMLOutputter(Format.getPrettyFormat()).outputString(gerarXml(r))) + "</pre></body></html>";
    }

    private void gerarArquivo() {
        Recisao r = getRecisao();
        if (r == null) {
            return;
        }
        // The suggested name is HOMOLOGNET_ followed by the termination id and .xml, for example
        // HOMOLOGNET_57.xml.
        File f = ContatoFileChooserUtilities.getDirectoryAndFileToSave("HOMOLOGNET_" + r.getIdentificador() + ".xml");
        // A null file means the user chose no destination, so nothing is written.
        if (f == null) {
            DialogsHelper.showError("Primeiro, selecione onde salvar o arquivo.");
            return;
        }
        // Try-with-resources closes the stream even when writing fails. An IOException is logged
        // and shown, and the success message appears only after a full write.
        try (OutputStream out = new FileOutputStream(f)) {
            new XMLOutputter(Format.getPrettyFormat()).output(gerarXml(r), out);
            DialogsHelper.showInfo("Arquivo gerado: " + f.getAbsolutePath());
        } catch (IOException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao gravar o arquivo Homolognet: " + ex.getMessage());
        }
    }

    /**
     * The root holds four blocks in this order: employer, employee, contract and rubrics. The
     * employee block reads from the termination's collaborator.
     */
    public static Document gerarXml(Recisao r) {
        Element root = new Element("rescisao");
        Colaborador c = r.getColaborador();
        Element empregador = new Element("empregador");
        // The employer element is always present but stays empty when there is no company or
        // person. The cnpj child is added only when the person has a complemento.
        if (r.getEmpresa() != null && r.getEmpresa().getPessoa() != null) {
            empregador.addContent(new Element("nome").setText(r.getEmpresa().getPessoa().getNome()));
            if (r.getEmpresa().getPessoa().getComplemento() != null) {
                empregador.addContent(new Element("cnpj").setText(r.getEmpresa().getPessoa().getComplemento().getCnpj()));
            }
        }
        root.addContent(empregador);
        Element empregado = new Element("empregado");
        // Missing name, PIS or registration number are written as empty text rather than leaving
        // the element out.
        empregado.addContent(new Element("nome").setText(c.getPessoa() != null ? c.getPessoa().getNome() : ""));
        empregado.addContent(new Element("pis").setText(c.getNumeroPis() != null ? c.getNumeroPis() : ""));
        empregado.addContent(new Element("registro").setText(c.getNumeroRegistro() != null ? c.getNumeroRegistro() : ""));
        root.addContent(empregado);
        Element contrato = new Element("contrato");
        // Dates use yyyy-MM-dd, and a missing date becomes empty text.
        contrato.addContent(new Element("admissao").setText(dataXml(c.getDataAdmissao())));
        contrato.addContent(new Element("afastamento").setText(dataXml(r.getDataAfastamento())));
        contrato.addContent(new Element("pagamento").setText(dataXml(r.getDataPagamento())));
        contrato.addContent(new Element("causa").setText(String.valueOf(r.getCadastroRecisao())));
        contrato.addContent(new Element("avisoIndenizado").setText(String.valueOf(r.getAvisoIndenizado())));
        root.addContent(contrato);
        Element rubricas = new Element("rubricas");
        for (ItemMovimentoRescisao i : r.getItemRescisao()) {
            Evento e = i.getEventoColaborador() != null && i.getEventoColaborador().getTipoCalculoEvento() != null
                    ? i.getEventoColaborador().getTipoCalculoEvento().getEvento() : null;
            // Items without an event, or with a null or zero value, produce no rubric.
            if (e == null || i.getValor() == null || i.getValor() == 0) {
                continue;
            }
            Element rub = new Element("rubrica");
            rub.setAttribute("codigo", String.valueOf(e.getCodigo()));
            // The rubric is "D" when the event type equals the discount constant and "P" for every
            // other type.
            rub.setAttribute("tipo", EnumConstEventoParamFolha.EVENTO_DESCONTO.getValue().equals(e.getTipoEvento()) ? "D" : "P");
            rub.addContent(new Element("descricao").setText(e.getDescricao()));
            // A missing reference is written as 0.0, and a reference such as 30 is written as
            // "30.0".
            rub.addContent(new Element("referencia").setText(String.valueOf(i.getReferencia() != null ? i.getReferencia() : 0.0)));
            // Locale.ROOT keeps a dot as the decimal separator with two places, for example 1234.5
            // becomes "1234.50" whatever the user's locale.
            rub.addContent(new Element("valor").setText(String.format(java.util.Locale.ROOT, "%.2f", i.getValor())));
            rubricas.addContent(rub);
        }
        root.addContent(rubricas);
        return new Document(root);
    }

    private static String dataXml(Date d) {
        // A new formatter is created per call, and a null date gives an empty string.
        return d != null ? new SimpleDateFormat("yyyy-MM-dd").format(d) : "";
    }
}
