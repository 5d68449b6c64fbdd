/*
 * Seeds and builds fiscal rows for own-invoice tests by saving entities through BaseDAO and the
 * note DAO, looking existing rows up first where another test may already have made them. achar is
 * the shared lookup: it loads every row of a class and compares one declared field by reflection;
 * zerar fills empty number fields so numeric columns are written as zero instead of null.
 * basesNotaPropria must run before nota, notaVenda and clienteFaturamento, since they read the
 * freight type, the UN unit, the cash condition and the company address it makes; produtosVenda
 * must run before notaVenda so a stock centre and each product's grade and fiscal model exist. The
 * seeding methods are static synchronized, so two test threads never create the same missing row
 * at once.
 */
package mentor.gui.frame.fiscal;

import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.Cidade;
import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.Cor;
import com.touchcomp.basementor.model.vo.Faturamento;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.IncidenciaIpi;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscalIcms;
import com.touchcomp.basementor.model.vo.ModeloFiscalIpi;
import com.touchcomp.basementor.model.vo.ModeloFiscalPisCofins;
import com.touchcomp.basementor.model.vo.ModeloFiscalProduto;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoModFiscal;
import com.touchcomp.basementor.model.vo.ParametrizacaoCtbModFiscal;
import com.touchcomp.basementor.model.vo.ParamTribCbsIbsClass;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoGrade;
import com.touchcomp.basementor.model.vo.ProdutoModeloFaturamento;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.DadosTransNfPropria;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.Endereco;
import com.touchcomp.basementor.model.vo.FichaFinanceira;
import com.touchcomp.basementor.model.vo.FinalidadeEmNFe;
import com.touchcomp.basementor.model.vo.FinalidadeEmNFeTipo;
import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.Pais;
import com.touchcomp.basementor.model.vo.PeriodoEmissaoNFe;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.TipoEmissaoNFe;
import com.touchcomp.basementor.model.vo.TipoFrete;
import com.touchcomp.basementor.model.vo.TipoPagamentoNFe;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementor.model.vo.UnidadeMedida;
import com.touchcomp.basementor.model.vo.ValoresNfPropria;
import com.touchcomp.basementor.model.vo.VersaoNFe;

import java.awt.Component;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementorservice.helpers.impl.modelofiscal.HelperModeloFiscal;
import com.touchcomp.basementorspringcontext.Context;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;

import org.assertj.swing.edt.GuiActionRunner;

/**
 * Fiscal reference rows the own-invoice screens need, made through the program's DAOs when the
 * shared test database lacks them: NF-e emission types and the billing options
 * of the logged company (every flag off).
 */
public final class DadosFiscaisTeste {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private DadosFiscaisTeste() {
    }

    /**
     * Scans every emission type for the code and returns the first match; rows with a null code
     * are skipped before unboxing. Only when none matches is a new one saved, so a repeated call
     * with the same code returns the stored row whatever description it has.
     */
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
        // Three cases follow: complete options are returned as they are, options lacking the NF-e
        // version or the blocking value are patched and saved, and absent options are created.
        OpcoesFaturamento op = StaticObjects.getOpcoesFaturamento();
        if (op != null && op.getVersaoNFe() != null && op.getValorMinBloqTit() != null) {
            return op;
        }
        if (op != null) {
            // Both values are set even when only one was missing; the version is the stored row
            // with code 4.00, or null when there is none.
            op.setVersaoNFe((VersaoNFe) achar(VersaoNFe.class, "codigo", "4.00"));
            op.setValorMinBloqTit(0.0);
            Service.simpleSave(new BaseDAO(OpcoesFaturamento.class), op);
            return op;
        }
        op = new OpcoesFaturamento();
        // Every declared Short field is set to 0 by reflection so no flag is left null; only
        // fields declared on OpcoesFaturamento itself are reached, and fields of other types stay
        // null.
        for (Field f : OpcoesFaturamento.class.getDeclaredFields()) {
            if (f.getType() == Short.class) {
                f.setAccessible(true);
                f.set(op, (short) 0);
            }
        }
        op.setEmpresa(StaticObjects.getLogedEmpresa());
        // as the options screen saves its empty "Valor Bloqueio" field
        op.setValorMinBloqTit(0.0);
        op.setTipoAmbiente((short) 2);
        op.setVersaoNFe((VersaoNFe) achar(VersaoNFe.class, "codigo", "4.00"));
        Service.simpleSave(new BaseDAO(OpcoesFaturamento.class), op);
        // Returns what StaticObjects.getOpcoes gives after the save rather than the local op.
        return StaticObjects.getOpcoes(OpcoesFaturamento.class, true);
    }

    /** The first row of the class whose property has the value, or null. */
    public static Object achar(Class c, String propriedade, Object valor) throws Exception {
        // getDeclaredField finds only fields declared on c itself and throws NoSuchFieldException
        // for an inherited or unknown property. The value must not be null, since equals is called
        // on it, and its type must match the field's: "55" matches a String code but not a number.
        // Rows are scanned in the order simpleFindAll returns them and the first match wins.
        Field f = c.getDeclaredField(propriedade);
        f.setAccessible(true);
        for (Object o : Service.simpleFindAll(new BaseDAO(c))) {
            if (valor.equals(f.get(o))) {
                return o;
            }
        }
        return null;
    }

    /**
     * What the own-invoice screen needs to open besides the seed: an outgoing payment
     * condition paid in cash, a freight type, Brazil with one state and the cash payment means.
     */
    public static synchronized CondicoesPagamento basesNotaPropria() throws Exception {
        // The billing options are made first; each later step checks for its row and creates it
        // only when absent, so a second call creates nothing already seeded.
        opcoesFaturamento();
        // Any freight type will do; nota and clienteFaturamento take the first one stored.
        if (Service.simpleFindAll(new BaseDAO(TipoFrete.class)).isEmpty()) {
            TipoFrete frete = new TipoFrete();
            frete.setDescricao("POR CONTA DO EMITENTE");
            Service.simpleSave(new BaseDAO(TipoFrete.class), frete);
        }
        // The country is only looked up here; brasil is null when no row has that code, and the
        // state below then gets that null.
        Pais brasil = (Pais) achar(Pais.class, "codIbge", "1058");
        if (achar(UnidadeFederativa.class, "sigla", "SP") == null) {
            UnidadeFederativa sp = new UnidadeFederativa();
            sp.setSigla("SP");
            sp.setCodIbge("35");
            sp.setDescricao("SAO PAULO");
            sp.setPais(brasil);
            Service.simpleSave(new BaseDAO(UnidadeFederativa.class), sp);
        }
        // The service is asked for the company's active emission period; one is created with
        // emission type code 1 only when it answers null.
        if (CoreServiceFactory.getServicePeriodoEmissaoNFe().execute(CoreRequestContext.newInstance()
                .setAttribute("empresa", StaticObjects.getLogedEmpresa()), "findPeriodoEmissaoNFeAtivo") == null) {
            PeriodoEmissaoNFe periodo = new PeriodoEmissaoNFe();
            periodo.setTipoEmissaoNfe(tipoEmissao((short) 1, "NORMAL"));
            periodo.setEmpresa(StaticObjects.getLogedEmpresa());
            Service.simpleSave(new BaseDAO(PeriodoEmissaoNFe.class), periodo);
        }
        if (achar(UnidadeMedida.class, "sigla", "UN") == null) {
            UnidadeMedida un = new UnidadeMedida();
            un.setSigla("UN");
            un.setDescricao("UNIDADE");
            Service.simpleSave(new BaseDAO(UnidadeMedida.class), un);
        }
        // When the company's person has no address it gets a new city in state SP and a new
        // address, attached to the person and saved through the person's save.
        Pessoa empresa = StaticObjects.getLogedEmpresa().getPessoa();
        if (empresa.getEndereco() == null) {
            Cidade cidade = new Cidade();
            cidade.setDescricao("SAO PAULO");
            cidade.setCodIbgeCompleto("3550308");
            cidade.setUf((UnidadeFederativa) achar(UnidadeFederativa.class, "sigla", "SP"));
            cidade = (Cidade) Service.simpleSave(new BaseDAO(Cidade.class), cidade);
            Endereco endereco = new Endereco();
            endereco.setLogradouro("RUA DAS NOTAS");
            endereco.setNumero("100");
            endereco.setBairro("CENTRO");
            endereco.setCep("01001000");
            endereco.setCidade(cidade);
            empresa.setEndereco(endereco);
            Service.simpleSave(new BaseDAO(Pessoa.class), empresa);
        }
        // Another test may have given the company an address in a state without its country.
        UnidadeFederativa ufEmpresa = empresa.getEndereco().getCidade().getUf();
        // Only a state without a country is touched; a state already linked to any country is left
        // as it is.
        if (ufEmpresa.getPais() == null) {
            ufEmpresa.setPais(brasil);
            Service.simpleSave(new BaseDAO(UnidadeFederativa.class), ufEmpresa);
        }
        // Payment type 01 is looked up by its String code and created with exibirTitulos 1 when
        // missing; the means and the condition below refer to it, so each row is saved before the
        // next one uses it.
        TipoPagamentoNFe dinheiro = (TipoPagamentoNFe) achar(TipoPagamentoNFe.class, "codigo", "01");
        if (dinheiro == null) {
            dinheiro = new TipoPagamentoNFe();
            dinheiro.setCodigo("01");
            dinheiro.setExibirTitulos((short) 1);
            dinheiro = (TipoPagamentoNFe) Service.simpleSave(new BaseDAO(TipoPagamentoNFe.class), dinheiro);
        }
        MeioPagamento meio = (MeioPagamento) achar(MeioPagamento.class, "descricao", "DINHEIRO NF TESTE");
        if (meio == null) {
            meio = new MeioPagamento();
            meio.setDescricao("DINHEIRO NF TESTE");
            meio.setTipoPagamentoNFe(dinheiro);
            meio.setAtivo((short) 1);
            meio.setTipoMeioPagamento((short) 0);
            meio = (MeioPagamento) Service.simpleSave(new BaseDAO(MeioPagamento.class), meio);
        }
        // Found by name; nota looks for the same name to add cash payment info, so a different
        // name here would leave every note without payment rows.
        CondicoesPagamento cond = (CondicoesPagamento) achar(CondicoesPagamento.class, "nome", "A VISTA NF TESTE");
        if (cond == null) {
            cond = new CondicoesPagamento();
            cond.setNome("A VISTA NF TESTE");
            cond.setDescricao("A VISTA NF TESTE");
            cond.setAtivo((short) 1);
            cond.setEntradaSaida((short) 1);
            cond.setCondMutante((short) 0);
            cond.setMutanteFixa((short) 0);
            cond.setMeioPagamento(meio);
            cond = (CondicoesPagamento) Service.simpleSave(new BaseDAO(CondicoesPagamento.class), cond);
        }
        return cond;
    }

    /** An operation nature of the logged company; manual 1 lets the invoice number be typed. */
    public static NaturezaOperacao natureza(String descricao, short manual) throws Exception {
        // Always creates a new nature, even for a description already saved; only the document
        // model, the purpose and the purpose type are shared rows.
        NaturezaOperacao n = new NaturezaOperacao();
        n.setDescricao(descricao);
        n.setEntradaSaida((short) 1);
        // Model 55 is only looked up; the nature gets null when no document model has that code.
        n.setModeloDocFiscal((ModeloDocFiscal) achar(ModeloDocFiscal.class, "codigo", "55"));
        n.setPermitirInfSerieNota(manual);
        n.setTipoEstoque((short) 0);
        // Purpose code 1 is created with only its code when missing; the purpose type is the first
        // stored row, or a new empty one when the table is empty.
        FinalidadeEmNFe normal = (FinalidadeEmNFe) achar(FinalidadeEmNFe.class, "codigo", "1");
        if (normal == null) {
            normal = new FinalidadeEmNFe();
            normal.setCodigo("1");
            normal = (FinalidadeEmNFe) Service.simpleSave(new BaseDAO(FinalidadeEmNFe.class), normal);
        }
        n.setFinalidadeEmNFe(normal);
        List tipos = Service.simpleFindAll(new BaseDAO(FinalidadeEmNFeTipo.class));
        n.setFinalidadeEmNFeTipo(tipos.isEmpty() ? (FinalidadeEmNFeTipo) Service.simpleSave(new BaseDAO(FinalidadeEmNFeTipo.class),
                new FinalidadeEmNFeTipo()) : (FinalidadeEmNFeTipo) tipos.get(0));
        n.setAtivo((short) 1);
        return (NaturezaOperacao) Service.simpleSave(new BaseDAO(NaturezaOperacao.class), n);
    }

    /**
     * Each call saves a new account; the code is not checked against existing ones.
     */
    public static PlanoConta conta(String codigo, String nome) throws Exception {
        PlanoConta c = new PlanoConta();
        c.setCodigo(codigo);
        c.setNome(nome);
        c.setDescricao(nome);
        c.setAtivo((short) 1);
        return (PlanoConta) Service.simpleSave(new BaseDAO(PlanoConta.class), c);
    }

    /** The row with every empty number field (Double, Short, Integer) set to zero. */
    public static <T> T zerar(T row) throws Exception {
        // Only fields declared on the row's own class are visited, so inherited fields stay null.
        // A field changes only when it is null and not static: Double becomes 0.0, Short 0 and
        // Integer 0, any other type is left alone. Callers set their own values after zerar, so
        // those win over the zeros.
        for (Field f : row.getClass().getDeclaredFields()) {
            f.setAccessible(true);
            if (f.get(row) == null && !java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                if (f.getType() == Double.class) {
                    f.set(row, 0.0);
                } else if (f.getType() == Short.class) {
                    f.set(row, (short) 0);
                } else if (f.getType() == Integer.class) {
                    f.set(row, 0);
                }
            }
        }
        return row;
    }

    /** A client (person with the company's address) and its billing unit. */
    public static UnidadeFatCliente cliente(String nome) throws Exception {
        Pessoa p = new Pessoa();
        p.setNome(nome);
        p.setNomeFantasia(nome);
        p.setAtivo((short) 1);
        p.setDataCadastro(new Date());
        // The person is given the company person's address, so basesNotaPropria must have set one
        // first or the address is null.
        p.setEndereco(StaticObjects.getLogedEmpresa().getPessoa().getEndereco());
        p = (Pessoa) Service.simpleSave(new BaseDAO(Pessoa.class), p);
        Cliente c = new Cliente();
        c.setPessoa(p);
        // An empty financial record is saved first, then the client and the billing unit, each
        // after the rows it points to.
        c.setFichaFinanceira((FichaFinanceira) Service.simpleSave(new BaseDAO(FichaFinanceira.class), new FichaFinanceira()));
        c = (Cliente) Service.simpleSave(new BaseDAO(Cliente.class), c);
        UnidadeFatCliente u = new UnidadeFatCliente();
        u.setCliente(c);
        u.setPessoa(p);
        return (UnidadeFatCliente) Service.simpleSave(new BaseDAO(UnidadeFatCliente.class), u);
    }

    /**
     * An own invoice of the logged company, model 55, issued on the given date, with one item per
     * value booked from debit to credit.
     */
    public static NotaFiscalPropria nota(NaturezaOperacao natureza, String serie, int numero, Date emissao, PlanoConta debito,
            PlanoConta credito, double... valores) throws Exception {
        // Each note gets its own new emission period of type 1 for the company, unlike
        // basesNotaPropria, which reuses the active one.
        PeriodoEmissaoNFe periodo = new PeriodoEmissaoNFe();
        periodo.setTipoEmissaoNfe(tipoEmissao((short) 1, "NORMAL"));
        periodo.setEmpresa(StaticObjects.getLogedEmpresa());
        periodo = (PeriodoEmissaoNFe) Service.simpleSave(new BaseDAO(PeriodoEmissaoNFe.class), periodo);
        NotaFiscalPropria nf = new NotaFiscalPropria();
        nf.setEmpresa(StaticObjects.getLogedEmpresa());
        nf.setModeloDocFiscal((ModeloDocFiscal) achar(ModeloDocFiscal.class, "codigo", "55"));
        nf.setNaturezaOperacao(natureza);
        nf.setPeriodoEmissaoNFe(periodo);
        nf.setSerie(serie);
        nf.setNumeroNota(numero);
        nf.setDataCadastro(emissao);
        nf.setDataEmissaoNota(emissao);
        nf.setDataEntradaSaida(emissao);
        nf.setStatus((short) 0);
        // The access code follows from the number: number 42 gives 10000042.
        nf.setCodChaveAcesso(10000000 + numero);
        nf.setFinalidadeEmNFe(natureza.getFinalidadeEmNFe());
        nf.setVersaoNfe((VersaoNFe) achar(VersaoNFe.class, "codigo", "4.00"));
        nf.setSituacaoDocumento((SituacaoDocumento) achar(SituacaoDocumento.class, "codigo", "00"));
        DadosTransNfPropria transporte = new DadosTransNfPropria();
        // get(0) needs at least one freight type, which basesNotaPropria makes; the transport data
        // is saved before the note refers to it.
        transporte.setTipoFrete((TipoFrete) Service.simpleFindAll(new BaseDAO(TipoFrete.class)).get(0));
        nf.setDadosTransNfPropria((DadosTransNfPropria) Service.simpleSave(new BaseDAO(DadosTransNfPropria.class), transporte));
        // A new client is made per note and named from series and number: series A, number 3 gives
        // CLIENTE NOTA A-3.
        nf.setUnidadeFatCliente(cliente("CLIENTE NOTA " + serie + "-" + numero));
        // Each value becomes one item of quantity 1 and factor 1, so unit value, product value and
        // book total all equal it; zerar runs first so these setters replace the zeros.
        for (double v : valores) {
            ItemNotaFiscalPropria i = zerar(new ItemNotaFiscalPropria());
            i.setNotaFiscalPropria(nf);
            ItemNotaLivroFiscal livro = zerar(new ItemNotaLivroFiscal());
            livro.setItemNotaFiscalPropria(i);
            livro.setValorTotal(v);
            i.setItemNotaLivroFiscal(livro);
            i.setQuantidadeTotal(1.0);
            i.setUnidadeMedida((UnidadeMedida) achar(UnidadeMedida.class, "sigla", "UN"));
            i.setFatorConversao(1.0);
            i.setValorUnitario(v);
            i.setVrProduto(v);
            i.setPlanoContaDeb(debito);
            i.setPlanoContaCred(credito);
            nf.getItensNotaPropria().add(i);
        }
        // Totals are the sum of the values: 100.0 and 50.0 give 150.0 for both product and total
        // value; with no values both stay 0.
        ValoresNfPropria totais = zerar(new ValoresNfPropria());
        double total = 0;
        for (double v : valores) {
            total += v;
        }
        totais.setValorProduto(total);
        totais.setValorTotal(total);
        nf.setValoresNfPropria(totais);
        // Cash payment info is added only when basesNotaPropria has saved the condition with this
        // name; its value is the same total.
        CondicoesPagamento cond = (CondicoesPagamento) achar(CondicoesPagamento.class, "nome", "A VISTA NF TESTE");
        if (cond != null) {
            nf.setCondicaoPagamento(cond);
            InfPagamentoNfPropria pagamento = new InfPagamentoNfPropria();
            pagamento.setNotaFiscalPropria(nf);
            pagamento.setCondicoesPagamento(cond);
            pagamento.setMeioPagamento(cond.getMeioPagamento());
            pagamento.setTipoPagamentoNFe(cond.getMeioPagamento().getTipoPagamentoNFe());
            pagamento.setValor(total);
            nf.getInfPagamentoNfPropria().add(pagamento);
        }
        // Saved through the note DAO rather than BaseDAO; the returned object is the one callers
        // keep working with.
        return (NotaFiscalPropria) Service.simpleSave(DAOFactory.getInstance().getNotaFiscalPropriaDAO(), nf);
    }

    /**
     * Saves through a BaseDAO of the object's runtime class and returns what the save returns;
     * callers cast it back.
     */
    private static Object salvar(Object o) throws Exception {
        return Service.simpleSave(new BaseDAO(o.getClass()), o);
    }

    /**
     * Products typed on an own invoice's item panel, one per name, each with one grade, ICMS 18%,
     * PIS 1.65% and COFINS 7.6%, and a sales fiscal model (CFOP 5.102 + code, ICMS taxed, PIS/COFINS
     * computed, titles generated) of the natures that lists them, with its management account and CBS/IBS setting;
     * the company gets a stock centre.
     */
    public static List<Produto> produtosVenda(NaturezaOperacao[] naturezas, String sufixo, String... nomes) throws Exception {
        // A new stock centre for the company is saved on every call; notaVenda takes the first
        // centre stored, which may be an older one.
        CentroEstoque centro = new CentroEstoque();
        centro.setEmpresa(StaticObjects.getLogedEmpresa());
        salvar(centro);
        PlanoContaGerencial conta = new PlanoContaGerencial();
        // The suffix keeps account, colour, model and descriptions apart between calls: suffix A
        // gives account 9.08.A.
        conta.setCodigo("9.08." + sufixo);
        conta.setDescricao("VENDAS " + sufixo);
        conta.setAtivo((short) 1);
        conta = (PlanoContaGerencial) salvar(conta);
        Cor cor = new Cor();
        cor.setNome("COR " + sufixo);
        cor = (Cor) salvar(cor);
        UnidadeMedida un = (UnidadeMedida) achar(UnidadeMedida.class, "sigla", "UN");
        ModeloFiscalProduto lista = new ModeloFiscalProduto();
        // Each product is zeroed, given unit UN, the sales account and its rates, and one grade
        // with one colour plus one unit-of-measure row at factor 1; these are attached to the
        // product before it is saved.
        for (String nome : nomes) {
            Produto p = zerar(new Produto());
            p.setNome(nome + " " + sufixo);
            p.setAtivo((short) 1);
            p.setEntradaSaida(1);
            p.setEmpresa(StaticObjects.getLogedEmpresa());
            p.setUnidadeMedida(un);
            p.setPlanoContaGerencial(conta);
            p.setAliquotaIcms(18.0);
            p.setAliquotaPis(1.65);
            p.setAliquotaCofins(7.6);
            ProdutoGrade g = new ProdutoGrade();
            g.setProduto(p);
            p.getGradesProduto().add(g);
            GradeCor gc = new GradeCor();
            gc.setCor(cor);
            gc.setProdutoGrade(g);
            g.getGradesCores().add(gc);
            ItemUnidadeMedida iu = zerar(new ItemUnidadeMedida());
            iu.setAtivo((short) 1);
            iu.setFatorConversao(1.0);
            iu.setUnidadeMedida(un);
            iu.setProduto(p);
            p.getItemUnidadeMedida().add(iu);
            // The product is saved before its link is made; the link points at lista, which is
            // saved only after the fiscal model exists.
            ProdutoModeloFaturamento pm = new ProdutoModeloFaturamento();
            pm.setModeloFiscalProduto(lista);
            pm.setProduto((Produto) salvar(p));
            lista.getProduto().add(pm);
        }
        // Each tax setting needs its incidence row saved first; only PIS and COFINS are flagged to
        // be computed.
        IncidenciaIcms tributada = zerar(new IncidenciaIcms());
        tributada.setCodigo("00");
        ModeloFiscalIcms icms = zerar(new ModeloFiscalIcms());
        icms.setIncidenciaIcms((IncidenciaIcms) salvar(tributada));
        IncidenciaIpi naoTributada = new IncidenciaIpi();
        naoTributada.setCodigo("53");
        ModeloFiscalIpi ipi = zerar(new ModeloFiscalIpi());
        ipi.setIncidenciaIpi((IncidenciaIpi) salvar(naoTributada));
        IncidenciaPisCofins pc = new IncidenciaPisCofins();
        pc.setCodigo("01");
        ModeloFiscalPisCofins pisCofins = zerar(new ModeloFiscalPisCofins());
        pisCofins.setIncidenciaPisCofins((IncidenciaPisCofins) salvar(pc));
        pisCofins.setCalcularPisNormal((short) 1);
        pisCofins.setCalcularCofinsNormal((short) 1);
        Cfop cfop = new Cfop();
        cfop.setCodigo("5.102");
        cfop.setDescricao("VENDA " + sufixo);
        ModeloFiscal modelo = zerar(new ModeloFiscal());
        modelo.setDescricao("VENDA " + sufixo);
        modelo.setAtivo((short) 1);
        modelo.setGerarFinanceiro((short) 1);
        modelo.setEmpresa(StaticObjects.getLogedEmpresa());
        modelo.setModeloFiscalIcms((ModeloFiscalIcms) salvar(icms));
        modelo.setModeloFiscalIpi((ModeloFiscalIpi) salvar(ipi));
        modelo.setModeloFiscalPisCofins((ModeloFiscalPisCofins) salvar(pisCofins));
        modelo.setCfop((Cfop) salvar(cfop));
        // One link row per nature is added to the model's list before the model's first save.
        for (NaturezaOperacao natureza : naturezas) {
            NaturezaOperacaoModFiscal nm = new NaturezaOperacaoModFiscal();
            nm.setModeloFiscal(modelo);
            nm.setNaturezaOperacao(natureza);
            modelo.getNaturezaOperacao().add(nm);
        }
        // Model and product list refer to each other: the model is saved first, the list then gets
        // the model and is saved, and the model is saved again with the list.
        modelo = (ModeloFiscal) salvar(modelo);
        lista.setModeloFiscal(modelo);
        modelo.setModeloFiscalProduto((ModeloFiscalProduto) salvar(lista));
        salvar(modelo);
        // The accounting parameters tie the model to the same management account the products use.
        ParametrizacaoCtbModFiscal ctb = new ParametrizacaoCtbModFiscal();
        ctb.setDescricao("CTB " + sufixo);
        ctb.setModeloFiscal(modelo);
        ctb.setPlanoContaGerencial(conta);
        salvar(ctb);
        // The CBS/IBS row reuses the saved model's CFOP with CST 000.
        ParamTribCbsIbsClass cbs = zerar(new ParamTribCbsIbsClass());
        cbs.setDescricao("CBS " + sufixo);
        cbs.setCfop(modelo.getCfop());
        cbs.setCst("000");
        salvar(cbs);
        // The returned products are the saved objects held by the list's links.
        List<Produto> produtos = new java.util.ArrayList<>();
        for (ProdutoModeloFaturamento pm : lista.getProduto()) {
            produtos.add(pm.getProduto());
        }
        return produtos;
    }

    /**
     * An authorized own invoice (status 100) of the nature for the client: one item per product,
     * of the given quantity (on its grade, in the company's first stock centre) and unit value,
     * with the product's fiscal model, ICMS 18% and the totals.
     */
    public static NotaFiscalPropria notaVenda(NaturezaOperacao natureza, UnidadeFatCliente cliente, List<Produto> produtos, double quantidade,
            double valor) throws Exception {
        // nota gets no values and no accounts, so the note starts with no items, zero totals and a
        // client of its own; the series is V followed by nanoTime mod 100000 and the number is
        // always 1.
        NotaFiscalPropria nf = nota(natureza, "V" + System.nanoTime() % 100000, 1, new Date(), null, null);
        // The client passed in replaces the one nota made, which stays saved.
        nf.setUnidadeFatCliente(cliente);
        nf.setStatus((short) 100);
        // The key is 35 followed by a number padded with zeros to 42 digits, 44 characters in all:
        // a remainder of 123 gives 35, then 39 zeros, then 123.
        nf.setChaveNFE(String.format("35%042d", System.nanoTime() % 1000000000000L));
        // Takes the first of all stock centres, so produtosVenda or another seed must have saved
        // one.
        CentroEstoque centro = (CentroEstoque) Service.simpleFindAll(new BaseDAO(CentroEstoque.class)).get(0);
        int n = 1;
        for (Produto p : produtos) {
            ItemNotaFiscalPropria i = zerar(new ItemNotaFiscalPropria());
            i.setNotaFiscalPropria(nf);
            i.setNumeroItem(n++);
            i.setProduto(p);
            i.setCentroEstoque(centro);
            // The fiscal model comes from HelperModeloFiscal for product, client and nature; its
            // CFOP is copied into the book row below.
            i.setModeloFiscal(Context.get(HelperModeloFiscal.class).getFirst(p, cliente, natureza, null));
            i.setQuantidadeTotal(quantidade);
            i.setValorUnitario(valor);
            // Per item, quantity 2 at 10.0 gives product value, ICMS base and book total 20.0, and
            // ICMS 3.6 at 18%.
            i.setVrProduto(quantidade * valor);
            i.setUnidadeMedida(p.getUnidadeMedida());
            i.setFatorConversao(1.0);
            ItemNotaLivroFiscal livro = zerar(new ItemNotaLivroFiscal());
            livro.setItemNotaFiscalPropria(i);
            livro.setCfop(i.getModeloFiscal().getCfop());
            livro.setAliquotaIcms(18.0);
            livro.setVrBcCalculoIcms(quantidade * valor);
            livro.setVrIcms(quantidade * valor * 0.18);
            livro.setValorTotal(quantidade * valor);
            i.setItemNotaLivroFiscal(livro);
            GradeItemNotaFiscalPropria g = zerar(new GradeItemNotaFiscalPropria());
            g.setItemNotaFiscalPropria(i);
            // Uses the product's first grade and that grade's first colour, the single pair
            // produtosVenda builds.
            g.setGradeCor(p.getGradesProduto().get(0).getGradesCores().get(0));
            g.setQuantidade(quantidade);
            g.setCentroEstoque(centro);
            g.setEmpresa(StaticObjects.getLogedEmpresa());
            i.getGradesNotaFiscalPropria().add(g);
            nf.getItensNotaPropria().add(i);
        }
        // Totals take every item at the same value: 2 products of 20.0 give 40.0.
        nf.getValoresNfPropria().setValorProduto(quantidade * valor * produtos.size());
        nf.getValoresNfPropria().setValorTotal(quantidade * valor * produtos.size());
        return (NotaFiscalPropria) Service.simpleSave(DAOFactory.getInstance().getNotaFiscalPropriaDAO(), nf);
    }

    /**
     * A client in the company's city, taxpayer, billed with the given payment condition and the
     * first freight type; returns its billing unit.
     */
    public static UnidadeFatCliente clienteFaturamento(String nome, CondicoesPagamento condicao) throws Exception {
        // Rows are saved before the rows that refer to them: complement, person, billing data,
        // financial record, client, then billing unit. The person takes the company's address, so
        // basesNotaPropria must run first.
        Complemento comp = zerar(new Complemento());
        comp.setCnpj("33000167000101");
        comp.setContribuinteEstado((short) 1);
        Pessoa pessoa = new Pessoa();
        pessoa.setNome(nome);
        pessoa.setNomeFantasia(nome);
        pessoa.setAtivo((short) 1);
        pessoa.setDataCadastro(new Date());
        pessoa.setComplemento((Complemento) salvar(comp));
        pessoa.setEndereco(StaticObjects.getLogedEmpresa().getPessoa().getEndereco());
        pessoa = (Pessoa) salvar(pessoa);
        Faturamento fat = zerar(new Faturamento());
        fat.setCondicaoPagamento(condicao);
        // Takes the first freight type, as nota does.
        fat.setTipoFrete((TipoFrete) Service.simpleFindAll(new BaseDAO(TipoFrete.class)).get(0));
        Cliente cli = new Cliente();
        cli.setPessoa(pessoa);
        cli.setAtivo((short) 1);
        cli.setFaturamento((Faturamento) salvar(fat));
        cli.setFichaFinanceira((FichaFinanceira) salvar(new FichaFinanceira()));
        UnidadeFatCliente unidade = new UnidadeFatCliente();
        unidade.setCliente((Cliente) salvar(cli));
        unidade.setPessoa(pessoa);
        return (UnidadeFatCliente) salvar(unidade);
    }

    /**
     * Waits for a showing message whose long text (the scrollable text area of showBigInfo)
     * contains the given text, closes it and returns the whole text.
     */
    public static String textoGrande(String texto, long timeout) throws Exception {
        // Polls until the deadline: each pass scans the windows on the event thread, yields null
        // when nothing matches and then sleeps 200 ms.
        long end = System.currentTimeMillis() + timeout;
        while (System.currentTimeMillis() < end) {
            String lido = GuiActionRunner.execute(() -> {
                for (Window w : Window.getWindows()) {
                    // Only showing dialogs and the direct children of their content pane are
                    // checked; a match is a pane whose message is a scroll pane viewing a text
                    // area that contains the text. Setting OK as the pane's value answers it
                    // before its text is returned.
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
        // When the deadline passes with no match the test fails with an AssertionError naming the
        // text.
        throw new AssertionError("No long message with: " + texto);
    }
}
