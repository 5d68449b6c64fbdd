/*
 * Runs a two-step wizard on a CardLayout. passo tracks the visible card, and params collects every
 * map a step returns when it closes. Próximo and Anterior validate the current step, close it,
 * merge its map and open the neighbour with the whole map. Importar closes the last step, then
 * imports every note in NOTAS: for each one it builds the item de-para list, has
 * UtilImportarNotaTerceiros build the invoice, stamps the entry date and saves it.
 */
package mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros;

import com.touchcomp.basementor.constants.ConstantsNotaFiscal;
import com.touchcomp.basementor.model.vo.DeParaFornecedorItem;
import com.touchcomp.basementor.model.vo.Fornecedor;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.OpcoesCompraSuprimentos;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.modelofiscal.HelperModeloFiscal;
import com.touchcomp.basementorservice.service.impl.ServiceTx;
import com.touchcomp.basementorservice.service.impl.notafiscalterceiros.ServiceNotaFiscalTerceirosImpl;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.jdom.ToolJdom;

import contato.manage.ContatoManageComponents;
import contato.swing.ContatoButton;
import contato.swing.wizard.ContatoWizardException;
import contato.swing.wizard.WizardInterface;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import mentor.exception.FrameDependenceException;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.base.ItemXMLDePara;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.base.PessoaNotaTercFrame;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.versaoonline.PesquisarNFeCentralDocEletronicosFrame;
import mentor.service.StaticObjects;
import mentor.service.impl.notafiscalterceiros.UtilImportarNotaTerceiros;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * Import of third-party NF-e XML as entry invoices, as a wizard: the notes (from a file on disk or
 * from the document centre), then the supplier of each (created or updated from the XML); "Importar"
 * reads each note's items through the supplier's product de-para (fiscal model of the product for
 * the purchase nature of the options) and saves the invoice.
 */
public class ImportacaoXMLNFeTerceirosFrame extends BasePanel {

    private static final TLogger logger = TLogger.get(ImportacaoXMLNFeTerceirosFrame.class);
    private static final Namespace NS = ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1;
    private final CardLayout cartoes = new CardLayout();
    private final JPanel pnlPassos = new JPanel(cartoes);
    private final JLabel lblPasso = new JLabel();
    private final ContatoButton btnAnterior = botao("Anterior", "btnAnterior");
    private final ContatoButton btnProximo = botao("Próximo", "btnProximo");
    private final ContatoButton btnImportar = botao("Importar", "btnImportar");
    /**
     * The order is fixed: index 0 chooses the notes and index 1 is the supplier step. importar
     * treats the visible step as the last one.
     */
    private final WizardInterface[] passos;
    /**
     * Shared by all steps. Each closed step's map is merged in with putAll, so a later key
     * replaces an earlier one. Nothing here clears it, so keys stay for the life of the screen.
     */
    private HashMap params = new HashMap();
    /**
     * Index of the visible step, changed only through mostrar.
     */
    private int passo;

    public ImportacaoXMLNFeTerceirosFrame() {
        this(new PesquisarNFeCentralDocEletronicosFrame());
    }

    /** The wizard with the given note-choosing first step, then the supplier step. */
    protected ImportacaoXMLNFeTerceirosFrame(WizardInterface primeiroPasso) {
        passos = new WizardInterface[]{primeiroPasso, new PessoaNotaTercFrame()};
        setLayout(new BorderLayout());
        JPanel topo = new JPanel(new BorderLayout());
        topo.add(lblPasso, BorderLayout.WEST);
        JPanel botoes = new JPanel();
        botoes.add(btnAnterior);
        botoes.add(btnProximo);
        botoes.add(btnImportar);
        topo.add(botoes, BorderLayout.EAST);
        add(topo, BorderLayout.NORTH);
        for (int i = 0; i < passos.length; i++) {
            pnlPassos.add(passos[i].getViewComponent(), String.valueOf(i));
        }
        // The steps are worked in any state of the screen (it saves no record of its own).
        ContatoManageComponents.setDontController(pnlPassos);
        add(pnlPassos, BorderLayout.CENTER);
        btnAnterior.addActionListener(e -> mover(-1));
        btnProximo.addActionListener(e -> mover(1));
        btnImportar.addActionListener(e -> importar());
        // Sets the first card, the label and the button states before the screen is shown.
        mostrar(0);
    }

    private static ContatoButton botao(String texto, String nome) {
        ContatoButton b = new ContatoButton();
        b.setText(texto);
        b.setName(nome);
        b.setDontController();
        return b;
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        for (WizardInterface w : passos) {
            w.afterShow();
        }
    }

    /**
     * Worked example with two steps: p = 0 shows "1/2 - " plus the first description, with
     * Anterior off, Próximo on and Importar off. p = 1 shows "2/2", with Anterior on, Próximo off
     * and Importar on. Because the buttons are off at the ends, mover never indexes outside
     * passos.
     */
    private void mostrar(int p) {
        passo = p;
        cartoes.show(pnlPassos, String.valueOf(p));
        lblPasso.setText((p + 1) + "/" + passos.length + " - " + passos[p].getDescription());
        btnAnterior.setEnabled(p > 0);
        btnProximo.setEnabled(p < passos.length - 1);
        btnImportar.setEnabled(p == passos.length - 1);
        revalidate();
        repaint();
    }

    /**
     * Takes +1 or -1. The current step must accept the move. It is then closed with 1 for forward
     * or 0 for back, its map is merged, and the target step opens with the whole params and the
     * same flag. The card changes only after all of this succeeds.
     */
    private void mover(int direcao) {
        try {
            WizardInterface atual = passos[passo];
            if (direcao > 0 ? !atual.isValidNext() : !atual.isValidPrior()) {
                return;
            }
            HashMap h = atual.closePanel(direcao > 0 ? 1 : 0);
            if (h != null) {
                params.putAll(h);
            }
            passos[passo + direcao].showPanel(params, direcao > 0 ? 1 : 0);
            mostrar(passo + direcao);
        } catch (ContatoWizardException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /** Imports every note of the wizard; a note that fails is reported and the others go on. */
    private void importar() {
        try {
            // Importar is enabled only on the last step, so this is that step.
            WizardInterface ultimo = passos[passo];
            if (!ultimo.isValidNext()) {
                return;
            }
            HashMap h = ultimo.closePanel(1);
            if (h != null) {
                params.putAll(h);
            }
        } catch (ContatoWizardException ex) {
            DialogsHelper.showError(ex.getMessage());
            return;
        }
        OpcoesCompraSuprimentos op = StaticObjects.getOpcoesCompraSuprimentos();
        // Without the purchase nature no item can get its fiscal models, so the run stops before
        // the first note.
        if (op == null || op.getNaturezaOperacao() == null) {
            DialogsHelper.showError("Defina a natureza de operacao de compra em Opcoes de Compras/Suprimentos.");
            return;
        }
        StringBuilder sb = new StringBuilder();
        int importadas = 0;
        // NOTAS holds one map per note, with the XML under xmlCompleto and optionally its own
        // supplier. It comes from an earlier step; without it, the loop throws
        // NullPointerException outside the per-note try.
        for (HashMap nota : (List<HashMap>) params.get("NOTAS")) {
            String xml = (String) nota.get("xmlCompleto");
            // A supplier on the note wins over the one stored for the whole wizard.
            Fornecedor fornecedor = (Fornecedor) (nota.get("fornecedor") != null ? nota.get("fornecedor") : params.get("fornecedor"));
            // Each note is a separate attempt: an exception appends its message on a new line and
            // the next note goes on. Example: three notes where the second has a code without
            // de-para give "2 nota(s) importada(s)." followed by that line.
            try {
                List<ItemXMLDePara> dePara = getDePara(xml, fornecedor, op.getNaturezaOperacao());
                NotaFiscalTerceiros nf = new UtilImportarNotaTerceiros().importarNota(dePara, xml, op);
                // The entry date is the moment of import, set after importarNota has built the
                // invoice.
                nf.setDataEntrada(new java.util.Date());
                Context.get(ServiceNotaFiscalTerceirosImpl.class).saveOrUpdate(nf);
                importadas++;
            } catch (Exception ex) {
                logger.error(ex.getMessage(), ex);
                sb.append("\n").append(ex.getMessage());
            }
        }
        DialogsHelper.showInfo(importadas + " nota(s) importada(s)." + sb);
    }

    /**
     * One de-para line per item of the XML: the supplier's product code mapped to an entry
     * product, with the product's first fiscal model for the purchase nature. A code with no
     * de-para (or a product with no fiscal model) stops the note.
     */
    private List<ItemXMLDePara> getDePara(String xml, Fornecedor fornecedor, NaturezaOperacao natureza) {
        Element root = ToolJdom.getDocument(xml, ToolJdom.EnumToolJdomEncoding.ISO_8889_1).getRootElement();
        // Accepts either a bare NFe root, with the name compared ignoring case, or a wrapper whose
        // NFe child is in the NFe namespace.
        Element nfe = "NFe".equalsIgnoreCase(root.getName()) ? root : root.getChild("NFe", NS);
        List<ItemXMLDePara> ret = new ArrayList<>();
        for (Element det : nfe.getChild("infNFe", NS).getChildren("det", NS)) {
            String codigo = det.getChild("prod", NS).getChildText("cProd", NS);
            // The de-para is looked up by item code and by the supplier of its billing unit. When
            // several lines match, the first one returned is used.
            List l = ServiceTx.list("from DeParaFornecedorItem i where i.codigo = :codigo"
                    + " and i.deParaFornecedor.unidadeFatFornecedor.fornecedor = :fornecedor", "codigo", codigo, "fornecedor", fornecedor);
            if (l.isEmpty()) {
                throw new IllegalStateException("Produto " + codigo + " do fornecedor sem De/Para cadastrado.");
            }
            DeParaFornecedorItem d = (DeParaFornecedorItem) l.get(0);
            // Likewise, the first of the product's fiscal models for this supplier, nature and
            // logged company is taken.
            List<ModeloFiscal> modelos = Context.get(HelperModeloFiscal.class).getModelosFiscais(d.getProdutoEntrada(), fornecedor, natureza,
                    StaticObjects.getLogedEmpresa());
            if (modelos.isEmpty()) {
                throw new IllegalStateException("Produto " + codigo + " sem modelo fiscal para a natureza " + natureza.getDescricao() + ".");
            }
            ItemXMLDePara item = new ItemXMLDePara();
            // nItem ties the line back to its XML item. A missing or non-numeric value throws
            // NumberFormatException, which importar reports like any other failure of the note.
            item.setNrItem(Integer.valueOf(det.getAttributeValue("nItem")));
            item.setDeParaFornecedorItem(d);
            item.setModeloFiscal(modelos.get(0));
            item.setNaturezaOperacao(natureza);
            ret.add(item);
        }
        return ret;
    }
}
