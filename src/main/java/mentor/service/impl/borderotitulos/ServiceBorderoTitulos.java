/*
 * Finds the payable titles a payment bordereau can take, sums what settlements and bordereaux
 * already cover of a title, and saves or deletes bordereaux. The title queries share filtroTitulo,
 * which builds conditions and parameters together through put, while query binds them. Save and
 * delete join the caller's transaction or run their own. Both move titles between portfolios with
 * moverTitulo, which updates the database and the in-memory title. titulo resolves an item's title
 * either directly or through its released item.
 */
package mentor.service.impl.borderotitulos;

import com.touchcomp.basementor.model.vo.BorderoPagamento;
import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.ItemBorderoPagamento;
import com.touchcomp.basementor.model.vo.ItemLiberacaoTitulo;
import com.touchcomp.basementor.model.vo.Titulo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.query.Query;

/**
 * Payment bordereaux: the titles a bordereau can take, what other bordereaux and settlements
 * already pay of a title, and saving/removing a bordereau (its titles move to the destination
 * portfolio, and back to the origin one when removed). Reached by name through execute.
 */
public class ServiceBorderoTitulos extends Service {

    /**
     * Open, provisioned payable titles due in the period, of the origin portfolio, of the logged
     * company's group; with "tipoPesquisa" 1 only titles of payroll, holidays or termination,
     * otherwise only the others.
     */
    public List<Titulo> findTitulosToBorderoPagamento(CoreRequestContext r) {
        Map<String, Object> p = new HashMap<>();
        // filtroTitulo fills p while it writes the conditions, so p holds exactly the parameters
        // used in the text.
        String hql = "select t from Titulo t where " + filtroTitulo("t", r, p) + " order by t.dataVencimento, t.identificador";
        return query(hql, p, Titulo.class).list();
    }

    /** The same titles as findTitulosToBorderoPagamento, through their released items. */
    public List<ItemLiberacaoTitulo> findTitulosToBorderoPagamentoByLiberacao(CoreRequestContext r) {
        Map<String, Object> p = new HashMap<>();
        // Only items marked released are joined, and the title filter uses the joined alias t.
        String hql = "select i from ItemLiberacaoTitulo i join i.titulo t where i.liberado = 1 and " + filtroTitulo("t", r, p)
                + " order by t.dataVencimento, t.identificador";
        return query(hql, p, ItemLiberacaoTitulo.class).list();
    }

    /** Sum of the settlements of "titulo" (0 when none). */
    public Double sumVrBaixaByTitulo(CoreRequestContext r) {
        // coalesce turns "no settlements" into 0. The sum is read as a Number because its Java
        // type depends on the field.
        Object v = CoreBdUtil.getInstance().getSession()
                .createQuery("select coalesce(sum(b.valor), 0) from BaixaTitulo b where b.titulo = :titulo")
                .setParameter("titulo", r.getAttribute("titulo")).uniqueResult();
        return ((Number) v).doubleValue();
    }

    /**
     * Sum of what bordereaux pay of "titulo" (through the released item when "possuiLiberacao"
     * is 1).
     */
    public Double sumValorPagoBorderoPagamento(CoreRequestContext r) {
        Object lib = r.getAttribute("possuiLiberacao");
        // Boolean true counts as on, and so does any value whose text is "1", such as Short 1,
        // Integer 1 or "1".
        boolean liberacao = lib != null && (Boolean.TRUE.equals(lib) || "1".equals(lib.toString()));
        String hql = "select coalesce(sum(i.valorPago), 0) from ItemBorderoPagamento i where "
                + (liberacao ? "i.itemLiberacao.titulo = :titulo" : "i.titulo = :titulo");
        Object v = CoreBdUtil.getInstance().getSession().createQuery(hql).setParameter("titulo", r.getAttribute("titulo")).uniqueResult();
        return ((Number) v).doubleValue();
    }

    /**
     * Whether "titulo" may still go in a bordereau: what the bordereaux pay of it, directly or
     * through its released item, is below its value.
     */
    public Boolean verificaBorderoPagamentoByTitulo(CoreRequestContext r) {
        Titulo t = (Titulo) r.getAttribute("titulo");
        // The left join keeps items without a released item, and the or counts both ways of
        // referring to the title.
        Object v = CoreBdUtil.getInstance().getSession()
                .createQuery("select coalesce(sum(i.valorPago), 0) from ItemBorderoPagamento i left join i.itemLiberacao l where i.titulo = :titulo or l.titulo = :titulo")
                .setParameter("titulo", t).uniqueResult();
        // The sum is compared with the title's full value, not its balance. With a value of 1000,
        // paid amounts of 600 give true and 1000 give false.
        return ((Number) v).doubleValue() < t.getValor();
    }

    /**
     * Ids of the other bordereaux that hold a title of the bordereau "id_bordero".
     */
    public List<Long> verificarBorderoPagamentoNoTitulo(CoreRequestContext r) {
        // The bordereau id is accepted as any Number.
        Long id = ((Number) r.getAttribute("id_bordero")).longValue();
        Session s = CoreBdUtil.getInstance().getSession();
        List<Titulo> titulos = new ArrayList<>();
        // Items that reach no title, either directly or through a released item, are skipped.
        for (ItemBorderoPagamento i : s.createQuery("from ItemBorderoPagamento i where i.borderoPagamento.identificador = :id",
                ItemBorderoPagamento.class).setParameter("id", id).list()) {
            if (titulo(i) != null) {
                titulos.add(titulo(i));
            }
        }
        // The early return keeps an empty list from being bound to the in clause.
        if (titulos.isEmpty()) {
            return new ArrayList<>();
        }
        // The bordereau itself is excluded, and distinct returns each other bordereau once,
        // whether it holds a title directly or through its released item.
        return s.createQuery("select distinct i.borderoPagamento.identificador from ItemBorderoPagamento i left join i.itemLiberacao l"
                + " where i.borderoPagamento.identificador <> :id and (i.titulo in (:titulos) or l.titulo in (:titulos))", Long.class)
                .setParameter("id", id).setParameterList("titulos", titulos).list();
    }

    /**
     * Saves the bordereau: its titles go to the destination portfolio, and "titulosRemovidos"
     * (taken off the bordereau) go back to the origin portfolio. Returns the saved bordereau.
     */
    public BorderoPagamento salvarBorderoPagamento(CoreRequestContext r) {
        BorderoPagamento b = (BorderoPagamento) r.getAttribute("borderoPagamento");
        List<Titulo> removidos = (List<Titulo>) r.getAttribute("titulosRemovidos");
        Session s = CoreBdUtil.getInstance().getSession();
        Transaction tx = s.getTransaction();
        // The method joins the caller's active transaction. Otherwise it opens one, which it then
        // commits or rolls back itself.
        boolean own = !tx.isActive();
        if (own) {
            tx = s.beginTransaction();
        }
        try {
            // The creation date is set only on the first save, while the update timestamp changes
            // on every save.
            if (b.getDataCadastro() == null) {
                b.setDataCadastro(new Date());
            }
            b.setDataAtualizacao(new Timestamp(System.currentTimeMillis()));
            for (ItemBorderoPagamento i : b.getItemBordero()) {
                // Each item's back reference is set before the merge so it is stored against this
                // bordereau.
                i.setBorderoPagamento(b);
                // The item's title moves to the bordereau's portfolio. Nothing happens when the
                // title is unsaved or the bordereau has no portfolio.
                moverTitulo(s, titulo(i), b.getCarteiraCobranca());
            }
            if (removidos != null) {
                for (Titulo t : removidos) {
                    moverTitulo(s, t, b.getCarteiraOrigem());
                }
            }
            // merge returns the managed copy, so callers should use the returned bordereau rather
            // than the one they passed in. The flush sends the updates and the merge before the
            // commit.
            BorderoPagamento saved = (BorderoPagamento) s.merge(b);
            s.flush();
            if (own) {
                tx.commit();
            }
            return saved;
        } catch (RuntimeException ex) {
            // Only a transaction this method opened, and that is still active, is rolled back, and
            // the exception is rethrown either way.
            if (own && tx.isActive()) {
                tx.rollback();
            }
            throw ex;
        }
    }

    /** Deletes the bordereau "vo"; its titles go back to the portfolio "carteira". */
    public void apagarBorderoPagamento(CoreRequestContext r) {
        BorderoPagamento b = (BorderoPagamento) r.getAttribute("vo");
        CarteiraCobranca carteira = (CarteiraCobranca) r.getAttribute("carteira");
        Session s = CoreBdUtil.getInstance().getSession();
        Transaction tx = s.getTransaction();
        boolean own = !tx.isActive();
        if (own) {
            tx = s.beginTransaction();
        }
        try {
            // The bordereau is reloaded by id, so the items whose titles are moved are the stored
            // ones. An id that is not found deletes nothing and raises no error.
            BorderoPagamento p = s.get(BorderoPagamento.class, b.getIdentificador());
            if (p != null) {
                for (ItemBorderoPagamento i : p.getItemBordero()) {
                    // The titles go to the portfolio named in the request, not to the bordereau's
                    // origin portfolio.
                    moverTitulo(s, titulo(i), carteira);
                }
                s.delete(p);
            }
            s.flush();
            if (own) {
                tx.commit();
            }
        } catch (RuntimeException ex) {
            if (own && tx.isActive()) {
                tx.rollback();
            }
            throw ex;
        }
    }

    /**
     * A title held directly wins over the released item's title. The result is null when the item
     * has neither.
     */
    private static Titulo titulo(ItemBorderoPagamento i) {
        return i.getTitulo() != null ? i.getTitulo() : (i.getItemLiberacao() != null ? i.getItemLiberacao().getTitulo() : null);
    }

    private static void moverTitulo(Session s, Titulo t, CarteiraCobranca carteira) {
        // The bulk update bypasses the loaded entity. Setting the portfolio on the object as well
        // keeps the in-memory title in step with the database.
        if (t != null && t.getIdentificador() != null && carteira != null) {
            s.createQuery("update Titulo t set t.carteiraCobranca = :carteira where t.identificador = :id")
                    .setParameter("carteira", carteira).setParameter("id", t.getIdentificador()).executeUpdate();
            t.setCarteiraCobranca(carteira);
        }
    }

    private static String filtroTitulo(String a, CoreRequestContext r, Map<String, Object> p) {
        // The balance test always applies. Every other condition is added only when its attribute
        // is present, and each attribute name is also its parameter name.
        StringBuilder w = new StringBuilder(a + ".valorSaldo > 0.001");
        put(w, p, r, "dataInicial", " and " + a + ".dataVencimento >= :dataInicial");
        put(w, p, r, "dataFinal", " and " + a + ".dataVencimento <= :dataFinal");
        put(w, p, r, "pagRec", " and " + a + ".pagRec = :pagRec");
        put(w, p, r, "provisao", " and " + a + ".provisao = :provisao");
        put(w, p, r, "carteiraOrigem", " and " + a + ".carteiraCobranca = :carteiraOrigem");
        put(w, p, r, "grupoEmpresaLog", " and " + a + ".empresa.empresaDados.grupoEmpresa = :grupoEmpresaLog");
        Object tipo = r.getAttribute("tipoPesquisa");
        // A title counts as payroll when it has a payroll link or appears among the titles of a
        // payroll title generation.
        String folha = "(" + a + ".titulosFolha is not null or exists (select g from GeracaoTitulosFolhaPagamento g join g.titulos gt where gt = " + a + "))";
        // A tipoPesquisa whose text is "1" keeps only payroll titles. Any other value, or none,
        // keeps only the other titles.
        w.append(tipo != null && "1".equals(tipo.toString()) ? " and " + folha : " and not " + folha);
        return w.toString();
    }

    private static void put(StringBuilder w, Map<String, Object> p, CoreRequestContext r, String name, String cond) {
        // The condition and its value are added together, or neither is added.
        if (r.getAttribute(name) != null) {
            w.append(cond);
            p.put(name, r.getAttribute(name));
        }
    }

    private static <T> Query<T> query(String hql, Map<String, Object> p, Class<T> c) {
        Query<T> q = CoreBdUtil.getInstance().getSession().createQuery(hql, c);
        // Every collected parameter is bound, so p must hold exactly the names used in the query
        // text.
        p.forEach(q::setParameter);
        return q;
    }
}
