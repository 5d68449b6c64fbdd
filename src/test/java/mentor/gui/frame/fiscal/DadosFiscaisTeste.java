package mentor.gui.frame.fiscal;

import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.PeriodoEmissaoNFe;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.TipoEmissaoNFe;

import java.awt.Component;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.Date;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.service.Service;
import mentor.service.StaticObjects;

import org.assertj.swing.edt.GuiActionRunner;

/**
 * Fiscal reference rows the own-invoice screens need, made through the program's DAOs when the
 * shared test database lacks them: document models, NF-e emission types and the billing options
 * of the logged company (every flag off).
 */
public final class DadosFiscaisTeste {

    private DadosFiscaisTeste() {
    }

    public static synchronized ModeloDocFiscal modelo(String codigo, String descricao) throws Exception {
        for (Object o : Service.simpleFindAll(new BaseDAO(ModeloDocFiscal.class))) {
            if (codigo.equals(((ModeloDocFiscal) o).getCodigo())) {
                return (ModeloDocFiscal) o;
            }
        }
        ModeloDocFiscal m = new ModeloDocFiscal();
        m.setCodigo(codigo);
        m.setDescricao(descricao);
        return (ModeloDocFiscal) Service.simpleSave(new BaseDAO(ModeloDocFiscal.class), m);
    }

    public static synchronized TipoEmissaoNFe tipoEmissao(short codigo, String descricao) throws Exception {
        for (Object o : Service.simpleFindAll(new BaseDAO(TipoEmissaoNFe.class))) {
            if (((TipoEmissaoNFe) o).getCodigo() != null && ((TipoEmissaoNFe) o).getCodigo() == codigo) {
                return (TipoEmissaoNFe) o;
            }
        }
        TipoEmissaoNFe t = new TipoEmissaoNFe();
        t.setCodigo(codigo);
        t.setDescricao(descricao);
        return (TipoEmissaoNFe) Service.simpleSave(new BaseDAO(TipoEmissaoNFe.class), t);
    }

    /** The logged company's billing options; made with every Short flag 0 when there are none. */
    public static synchronized OpcoesFaturamento opcoesFaturamento() throws Exception {
        OpcoesFaturamento op = StaticObjects.getOpcoesFaturamento();
        if (op != null) {
            return op;
        }
        op = new OpcoesFaturamento();
        for (Field f : OpcoesFaturamento.class.getDeclaredFields()) {
            if (f.getType() == Short.class) {
                f.setAccessible(true);
                f.set(op, (short) 0);
            }
        }
        op.setEmpresa(StaticObjects.getLogedEmpresa());
        op.setTipoAmbiente((short) 2);
        Service.simpleSave(new BaseDAO(OpcoesFaturamento.class), op);
        return StaticObjects.getOpcoes(OpcoesFaturamento.class, true);
    }

    /** An operation nature of the logged company; manual 1 lets the invoice number be typed. */
    public static NaturezaOperacao natureza(String descricao, short manual) throws Exception {
        NaturezaOperacao n = new NaturezaOperacao();
        n.setDescricao(descricao);
        n.setEntradaSaida(1);
        n.setModeloDocFiscal(modelo("55", "NOTA FISCAL ELETRONICA"));
        n.setPermitirInfSerieNota(manual);
        n.setAtivo((short) 1);
        return (NaturezaOperacao) Service.simpleSave(new BaseDAO(NaturezaOperacao.class), n);
    }

    public static PlanoConta conta(String codigo, String nome) throws Exception {
        PlanoConta c = new PlanoConta();
        c.setCodigo(codigo);
        c.setNome(nome);
        c.setDescricao(nome);
        c.setAtivo((short) 1);
        return (PlanoConta) Service.simpleSave(new BaseDAO(PlanoConta.class), c);
    }

    /**
     * An own invoice of the logged company, model 55, issued on the given date, with one item per
     * value booked from debit to credit.
     */
    public static NotaFiscalPropria nota(NaturezaOperacao natureza, String serie, int numero, Date emissao, PlanoConta debito,
            PlanoConta credito, double... valores) throws Exception {
        PeriodoEmissaoNFe periodo = new PeriodoEmissaoNFe();
        periodo.setTipoEmissaoNfe(tipoEmissao((short) 1, "NORMAL"));
        periodo = (PeriodoEmissaoNFe) Service.simpleSave(new BaseDAO(PeriodoEmissaoNFe.class), periodo);
        NotaFiscalPropria nf = new NotaFiscalPropria();
        nf.setEmpresa(StaticObjects.getLogedEmpresa());
        nf.setModeloDocFiscal(modelo("55", "NOTA FISCAL ELETRONICA"));
        nf.setNaturezaOperacao(natureza);
        nf.setPeriodoEmissaoNFe(periodo);
        nf.setSerie(serie);
        nf.setNumeroNota(numero);
        nf.setDataCadastro(emissao);
        nf.setDataEmissaoNota(emissao);
        nf.setDataEntradaSaida(emissao);
        nf.setStatus((short) 0);
        for (double v : valores) {
            ItemNotaFiscalPropria i = new ItemNotaFiscalPropria();
            i.setNotaFiscalPropria(nf);
            i.setVrProduto(v);
            i.setPlanoContaDeb(debito);
            i.setPlanoContaCred(credito);
            nf.getItensNotaPropria().add(i);
        }
        return (NotaFiscalPropria) Service.simpleSave(DAOFactory.getInstance().getNotaFiscalPropriaDAO(), nf);
    }

    /**
     * Waits for a showing message whose long text (the scrollable text area of showBigInfo)
     * contains the given text, closes it and returns the whole text.
     */
    public static String textoGrande(String texto, long timeout) throws Exception {
        long end = System.currentTimeMillis() + timeout;
        while (System.currentTimeMillis() < end) {
            String lido = GuiActionRunner.execute(() -> {
                for (Window w : Window.getWindows()) {
                    if (w.isShowing() && w instanceof JDialog) {
                        for (Component c : ((JDialog) w).getContentPane().getComponents()) {
                            if (c instanceof JOptionPane && ((JOptionPane) c).getMessage() instanceof JScrollPane) {
                                Component v = ((JScrollPane) ((JOptionPane) c).getMessage()).getViewport().getView();
                                if (v instanceof JTextArea && ((JTextArea) v).getText().contains(texto)) {
                                    ((JOptionPane) c).setValue(JOptionPane.OK_OPTION);
                                    return ((JTextArea) v).getText();
                                }
                            }
                        }
                    }
                }
                return null;
            });
            if (lido != null) {
                return lido;
            }
            Thread.sleep(200);
        }
        throw new AssertionError("No long message with: " + texto);
    }
}
