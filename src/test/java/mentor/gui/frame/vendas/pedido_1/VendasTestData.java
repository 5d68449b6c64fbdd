/*
 * criar saves one fresh set of records per call, each named with the caller's text so that tests
 * can find their own. Records are saved before the records that refer to them, and the instances
 * returned by the save are kept. Besides making new records, criar changes shared state: the
 * logged user's company link gets a group when it has none, and the company's billing options are
 * filled in, saved and read again. The public fields carry the records that tests enter on screen
 * and compare against; the payment method and the UF stay local.
 */
package mentor.gui.frame.vendas.pedido_1;

import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.ClienteFinanceiro;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.Cor;
import com.touchcomp.basementor.model.vo.Faturamento;
import com.touchcomp.basementor.model.vo.FichaFinanceira;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.Grupo;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.Moeda;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoGrade;
import com.touchcomp.basementor.model.vo.SituacaoPedidos;
import com.touchcomp.basementor.model.vo.SituacaoPedidosGrupo;
import com.touchcomp.basementor.model.vo.TipoFrete;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementor.model.vo.UsuarioEmpresa;

import java.lang.reflect.Field;
import java.util.Date;

import mentor.dao.BaseDAO;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * The records a sales order needs (natures, payment terms, freight, order status, state, payment
 * method, currency, billing options, a client and products), made through the program's DAOs with
 * names of the test that asks for them.
 */
public final class VendasTestData {

    public NaturezaOperacao natureza;
    public CondicoesPagamento prazo;
    public TipoFrete frete;
    public SituacaoPedidos situacao;
    public Moeda moeda;
    /**
     * The billing unit, not the Cliente: orders are saved with this record and filtered by it.
     */
    public UnidadeFatCliente cliente;
    public Produto produto1;
    public Produto produto2;

    private static Object save(Object o) throws Exception {
        // The DAO is chosen by the object's runtime class; callers cast the result and keep it in
        // place of the object they passed.
        return Service.simpleSave(new BaseDAO(o.getClass()), o);
    }

    public static VendasTestData criar(String nome) throws Exception {
        VendasTestData d = new VendasTestData();
        d.natureza = new NaturezaOperacao();
        d.natureza.setDescricao("VENDA " + nome);
        d.natureza.setEntradaSaida((short) 1);
        d.natureza.setAtivo((short) 1);
        d.natureza = (NaturezaOperacao) save(d.natureza);
        MeioPagamento meio = new MeioPagamento();
        meio.setDescricao("BOLETO " + nome);
        meio.setAtivo((short) 1);
        meio = (MeioPagamento) save(meio);
        d.prazo = new CondicoesPagamento();
        d.prazo.setDescricao("A PRAZO " + nome);
        d.prazo.setNome("A PRAZO " + nome);
        d.prazo.setAtivo((short) 1);
        d.prazo.setEntradaSaida((short) 1);
        d.prazo.setCondMutante((short) 1);
        d.prazo.setMutanteFixa((short) 0);
        d.prazo.setNrMaximoDiasMedios((short) 90);
        // The payment method is saved above, before the term that refers to it.
        d.prazo.setMeioPagamento(meio);
        d.prazo = (CondicoesPagamento) save(d.prazo);
        d.frete = new TipoFrete();
        d.frete.setDescricao("CIF " + nome);
        d.frete = (TipoFrete) save(d.frete);
        UnidadeFederativa uf = new UnidadeFederativa();
        uf.setSigla("SP");
        uf.setDescricao("SAO PAULO " + nome);
        uf.setCodIbge("35");
        // Saved but not kept, since the tests never refer to this UF directly.
        save(uf);
        d.moeda = new Moeda();
        d.moeda.setDescricao("REAL " + nome);
        d.moeda.setSigla("R$");
        d.moeda.setDataCadastro(new Date());
        d.moeda = (Moeda) save(d.moeda);

        // The user edits orders whose status lists the user's group (the user's companies read
        // again: the session still holds the user as it was before the seed linked them).
        CoreBdUtil.getInstance().getSession().refresh(StaticObjects.getUsuario().getUsuarioBasico());
        UsuarioEmpresa ue = null;
        // Keeps the link whose company is the logged one.
        for (UsuarioEmpresa u : StaticObjects.getUsuario().getUsuarioBasico().getEmpresas()) {
            if (u.getEmpresa().equals(StaticObjects.getLogedEmpresa())) {
                ue = u;
            }
        }
        // A group is made only when the link has none, so a later call from another test class
        // reuses the group of the first call.
        if (ue.getGrupo() == null) {
            Grupo grupo = new Grupo();
            grupo.setDescricao("VENDAS " + nome);
            ue.setGrupo((Grupo) save(grupo));
            save(ue);
        }
        d.situacao = new SituacaoPedidos();
        d.situacao.setDescricao("ABERTO " + nome);
        d.situacao.setAtivo((short) 1);
        d.situacao.setBloqueioExclusaoPedidoPorSituacao((short) 0);
        d.situacao.setBloqueioPedidoPorSituacao((short) 0);
        d.situacao.setCancelarTitulos((short) 0);
        d.situacao.setObrigarObservacaoLog((short) 0);
        SituacaoPedidosGrupo sg = new SituacaoPedidosGrupo();
        sg.setGrupo(ue.getGrupo());
        d.situacao.getGrupoUsuarios().add(sg);
        d.situacao = (SituacaoPedidos) save(d.situacao);

        OpcoesFaturamento of = StaticObjects.getOpcoes(OpcoesFaturamento.class, true);
        // null means the company has no billing options yet; only then are this call's nature,
        // status and currency used, and an existing set keeps its own.
        if (of == null) {
            of = new OpcoesFaturamento();
            of.setEmpresa(StaticObjects.getLogedEmpresa());
            of.setNatPrefFaturamento(d.natureza);
            of.setSituacaoPedidos(d.situacao);
            of.setMoeda(d.moeda);
            of.setTipoDataTituloPedido((short) 0);
        }
        // Flags left unset read as "no".
        for (Field f : OpcoesFaturamento.class.getDeclaredFields()) {
            f.setAccessible(true);
            // Only fields of type Short that are still null are set. For example, an option never
            // saved becomes 0, while one already at 1 stays 1. getDeclaredFields lists only this
            // class's own fields, so fields of superclasses are not visited.
            if (f.getType() == Short.class && f.get(of) == null) {
                f.set(of, (short) 0);
            }
        }
        save(of);
        StaticObjects.getOpcoes(OpcoesFaturamento.class, true);

        Pessoa pessoa = new Pessoa();
        pessoa.setNome("CLIENTE " + nome);
        pessoa.setNomeFantasia("CLIENTE " + nome);
        pessoa.setAtivo((short) 1);
        pessoa.setDataCadastro(new Date());
        pessoa = (Pessoa) save(pessoa);
        Faturamento fat = new Faturamento();
        fat.setTipoFrete(d.frete);
        fat.setCondicaoPagamento(d.prazo);
        fat.setObservacaoPedido("Entregar pela manha");
        ClienteFinanceiro fin = new ClienteFinanceiro();
        // This note is the message PedidoFrameTest expects when the client is picked on the order
        // screen.
        fin.setObservacao("Cliente " + nome + " paga em dia");
        Cliente c = new Cliente();
        c.setPessoa(pessoa);
        c.setAtivo((short) 1);
        // The billing, financial and ficha records are each saved before the client that holds
        // them.
        c.setFaturamento((Faturamento) save(fat));
        c.setFinanceiro((ClienteFinanceiro) save(fin));
        c.setFichaFinanceira((FichaFinanceira) save(new FichaFinanceira()));
        c = (Cliente) save(c);
        d.cliente = new UnidadeFatCliente();
        // The billing unit shares the client's person.
        d.cliente.setPessoa(pessoa);
        d.cliente.setCliente(c);
        d.cliente = (UnidadeFatCliente) save(d.cliente);
        d.produto1 = produto("PARAFUSO " + nome);
        d.produto2 = produto("PORCA " + nome);
        return d;
    }

    /**
     * Builds a product with one grade that holds two colours. The colours are saved first, and the
     * grade with its GradeCor entries is passed to the save inside the product.
     */
    private static Produto produto(String nome) throws Exception {
        Produto p = new Produto();
        p.setNome(nome);
        p.setAtivo((short) 1);
        p.setEmpresa(StaticObjects.getLogedEmpresa());
        // Two colour grades, as the product's grade register adds them.
        ProdutoGrade pg = new ProdutoGrade();
        pg.setProduto(p);
        p.getGradesProduto().add(pg);
        // getGradesCores().get(1), which PedidoFrameTest expects on every item, is the colour made
        // second here.
        for (String nomeCor : new String[]{"AZUL", "PRETO"}) {
            Cor cor = new Cor();
            cor.setNome(nomeCor + " " + nome);
            GradeCor g = new GradeCor();
            g.setCor((Cor) save(cor));
            g.setProdutoGrade(pg);
            pg.getGradesCores().add(g);
        }
        return (Produto) save(p);
    }
}
