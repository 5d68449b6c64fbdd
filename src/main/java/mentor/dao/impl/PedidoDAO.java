/*
 * Reads and deletes Pedido data through the Hibernate session that CoreBdUtil supplies, using
 * Criteria, HQL and native SQL queries. Several lookups return lists of maps keyed by upper-case
 * aliases, built with AliasToEntityMapResultTransformer instead of entity objects. The two
 * maintenance lookups run one extra query per order to attach its Expedicao rows and the counts
 * derived from them. Where a filter is optional, the clause is appended to the query text and its
 * parameter is bound under the same condition, so the two steps must change together.
 */
package mentor.dao.impl;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.manutencaositpedidos.EnumConstIntervaloDatasManutencaoSitPedidos;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GrupoDeSituacoes;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.RamoAtividade;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.RotaClientePedido;
import com.touchcomp.basementor.model.vo.SituacaoPedidos;
import com.touchcomp.basementor.model.vo.Transportador;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionDatabase;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.sql.JoinType;
import org.hibernate.transform.AliasToEntityMapResultTransformer;

public class PedidoDAO extends BaseDAO {

    private static TLogger logger = TLogger.get(PedidoDAO.class);

    /**
     * Returns Pedido as the entity class; findPedidoBloqueados also uses it as the root of its
     * Criteria.
     */
    @Override
    public Class getVOClass() {
        return Pedido.class;
    }

    /**
     * Bulk-deletes the LogPedido rows that reference the order before delegating to the inherited
     * delete, so no log row is left pointing at the removed order.
     */
    @Override
    public boolean delete(Object vo) throws ExceptionDatabase {
        Pedido p = (Pedido) vo;
        deleteLogPedidos(p);
        return super.delete(vo);
    }

    /**
     * Flags are Short values and a filter applies only when its flag is 1. Every alias is an inner
     * join except the previous situation, so orders with no representante or no liberacaoPedidoPed
     * are never returned. Orders with no previous situation still appear, with null
     * SITUACAO_PEDIDO_ANT, NR_ORDEM_SIT_PEDIDO_ANT and ID_SIT_PEDIDO_ANT.
     */
    public List findPedidoBloqueados(Short filtraData, Date dataInicial, Date dataFinal, Short filtrarCliente, Long idClienteInicial,
            Long idClienteFinal, Double valor, Short exibirCancelados, Empresa empresa, Short filtrarGrupoSituacao,
            GrupoDeSituacoes grupoDeSituaoes, Short filtrarRamoAtividade, Long idRamoAtividadeInicial, Long idRamoAtividadeFinal) {
        Session s = null;
        s = (CoreBdUtil.getInstance().getSession());
        Criteria c = s.createCriteria(this.getVOClass());
        c.createAlias("unidadeFatCliente", "u");
        c.createAlias("u.cliente", "c");
        c.createAlias("c.pessoa", "p");
        c.createAlias("p.complemento", "cc");
        c.createAlias("situacaoPedido", "s");
        c.createAlias("representante", "r");
        c.createAlias("r.pessoa", "pr");
        c.createAlias("liberacaoPedidoPed", "l");
        // A left outer join keeps orders whose situacaoPedAnt is null; an inner join would drop
        // them.
        c.createAlias("situacaoPedAnt", "sAnt", JoinType.LEFT_OUTER_JOIN);
        // A null flag, or any value other than 1, means no date limit. Criteria between includes
        // both ends.
        if (filtraData != null && filtraData == 1) {
            c.add(Restrictions.between("dataEmissao", dataInicial, dataFinal));
        }

        if (filtrarCliente != null && filtrarCliente == 1) {
            c.add(Restrictions.between("c.identificador", idClienteInicial, idClienteFinal));
        }
        // With exibirCancelados set to 1, the restriction compares cancelarTitulos to that same
        // value 1 and puts no condition on liberado. The result is then orders whose situation has
        // cancelarTitulos 1, released or not.
        if (exibirCancelados != null && exibirCancelados == 1) {
            c.add(Restrictions.eq("s.cancelarTitulos", exibirCancelados));
        } else {
            // carrega apenas os bloqueados
            c.add(Restrictions.eq("s.cancelarTitulos", (short) 0));
            c.add(
                    Restrictions.eq(
                    "l.liberado",
                    (short) 0));
        }
        // This flag is compared with the SIM enum id, not the literal 1. grupoDeSituaoes must be
        // non-null whenever the flag matches, because its identificador is read here. The path
        // runs from the situation to its group links (g) and then to the group itself (gs).
        if (ToolMethods.isEquals(filtrarGrupoSituacao, EnumConstantsMentorSimNao.SIM.getEnumId())) {
            c.createAlias("s.grupoDeSituacoes", "g");
            c.createAlias("g.grupoDeSituacoes", "gs");
            c.add(
                    Restrictions.eq(
                    "gs.identificador",
                    grupoDeSituaoes.getIdentificador()));
        }
        if (ToolMethods.isEquals(filtrarRamoAtividade, EnumConstantsMentorSimNao.SIM.getEnumId())) {
            // These joins are created only when the filter is on, so clients without faturamento
            // are not excluded when the range is not requested.
            c.createAlias("c.faturamento", "f");
            c.createAlias("f.ramoAtividade", "ra");
            c.add(Restrictions.between("ra.identificador", idRamoAtividadeInicial, idRamoAtividadeFinal));
        }

        // Only orders whose unificacaoPedido is null are returned; the company must also match.
        c.add(
                Restrictions.isNull(
                "unificacaoPedido"));
        c.add(Restrictions.eq("empresa", empresa));

        // Each alias becomes a key in the row map, for example row.get("CLIENTE") yields p.nome.
        // Renaming an alias changes the key through which the value is read back.
        ProjectionList pl = Projections.projectionList();
        pl.add(Projections.alias(Projections.property("identificador"), "ID_PEDIDO"));
        pl.add(Projections.alias(Projections.property("nrPedidoCliente"), "NR_PEDIDO"));
        pl.add(Projections.alias(Projections.property("dataPrevisaoSaida"), "DATA_PREV"));
        pl.add(Projections.alias(Projections.property("dataEmissao"), "DATA_EMISSAO"));
        pl.add(Projections.alias(Projections.property("valorTotal"), "VALOR_TOTAL"));
        pl.add(Projections.alias(Projections.property("c.identificador"), "ID_CLIENTE"));
        pl.add(Projections.alias(Projections.property("cc.cnpj"), "CNPJ"));
        pl.add(Projections.alias(Projections.property("p.nome"), "CLIENTE"));
        pl.add(Projections.alias(Projections.property("observacaoSistema"), "OBSERVACAO"));
        pl.add(Projections.alias(Projections.property("pr.nome"), "REPRESENTANTE"));
        pl.add(Projections.alias(Projections.property("idPedidoMobile"), "ID_PEDIDO_MOBILE"));
        pl.add(Projections.alias(Projections.property("l.liberado"), "LIBERADO"));
        pl.add(Projections.alias(Projections.property("s.descricao"), "SITUACAO_PEDIDO_ATUAL"));
        pl.add(Projections.alias(Projections.property("sAnt.descricao"), "SITUACAO_PEDIDO_ANT"));
        pl.add(Projections.alias(Projections.property("s.nrOrdem"), "NR_ORDEM_SIT_PEDIDO_ATUAL"));
        pl.add(Projections.alias(Projections.property("sAnt.nrOrdem"), "NR_ORDEM_SIT_PEDIDO_ANT"));
        pl.add(Projections.alias(Projections.property("sAnt.identificador"), "ID_SIT_PEDIDO_ANT"));
        pl.add(Projections.alias(Projections.property("s.identificador"), "ID_SIT_PEDIDO_ATUAL"));
        pl.add(Projections.alias(Projections.property("l.dataLiberacaoTdItens"), "DATA_LIBERACAO"));
        c.setProjection(pl);
        // Turns each projected row from an Object[] into a Map from alias to value.
        c.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
        return c.list();
    }

    /**
     * The HQL bulk delete runs directly in the database on the shared session, without loading
     * LogPedido entities, and removes every log row of the order in one statement.
     */
    private void deleteLogPedidos(Pedido p) {
        String hql = "delete from LogPedido l where l.pedido=:pedido";
        Session s = (CoreBdUtil.getInstance().getSession());
        Query q = s.createQuery(hql);
        q.setEntity("pedido", p);
        q.executeUpdate();
    }

    /**
     * Reads the situation id from the database with native SQL rather than from the Pedido
     * instance, then loads the full SituacaoPedidos through its own DAO. pedido must have a
     * non-null identificador.
     */
    public Object findSitPedidosOld(Pedido pedido) throws ExceptionDatabase {
        Long id = pedido.getIdentificador();
        // The id is narrowed to int because the parameter is bound with setInteger.
        Integer idp = id.intValue();
        String q = "select s.id_situacao_pedidos from Pedido p "
                + " inner join situacao_pedidos s on(s.id_situacao_pedidos  = p.id_situacao_pedido) "
                + "where p.id_pedido = :idPedido";
        Session s = (CoreBdUtil.getInstance().getSession());
        Query qu = s.createSQLQuery(q);
        qu.setInteger("idPedido", idp);
        // Native SQL returns the column in the JDBC driver's type, read as a Number. Null means the
        // order or its situation row is absent.
        Number i = (Number) qu.uniqueResult();
        if (i == null) {
            return null;
        }
        return DAOFactory.getInstance().getSituacaoPedidosDAO().findByPrimaryKey(i.longValue());
    }

    /**
     * Both parameters are bound as entities, so each must be a persisted instance with an
     * identifier.
     */
    public Double qtdeItensPedidosNaoFaturados(Produto produto, GradeCor gradeCor) {
        Session s = (CoreBdUtil.getInstance().getSession());
        // Sums grid quantities of this product and colour across orders with no own invoice.
        // Orders with no shipment count too; each order counts once however many shipments it
        // has. coalesce makes an empty match return 0 rather than null.
        String hql = "select coalesce(sum(g.quantidade),0d) from GradeItemPedido g inner join g.itemPedido i inner join i.pedido p "
                + " where (p.expedicao is empty or exists (select e from Expedicao e where e.pedido = p and e.notaFiscalPropria is null)) "
                + " and i.produto = :produto and g.gradeCor = :gradeCor";
        Query q = s.createQuery(hql);
        q.setEntity("produto", produto);
        q.setEntity("gradeCor", gradeCor);
        return (Double) q.uniqueResult();
    }

    /**
     * The right join keeps orders that have no PreVendaCupomFiscal, and "c is null" keeps
     * pre-sales with no cupomFiscal. The condition on i.produto drops orders without matching
     * items, so the left join to items acts as an inner join. With nothing matching, coalesce
     * returns 0.
     */
    public Double qtdeItensPedidosNaoTransformadosEmCuponsOuNotasFiscais(Produto produto, Empresa empresa) {
        Session s = (CoreBdUtil.getInstance().getSession());
        String hql = "select coalesce(sum(i.quantidadeTotal),0) from PreVendaCupomFiscal pv "
                + "left join pv.cupomFiscal c "
                + "right join pv.pedido p "
                + "left join p.itensPedido i "
                + "where       i.produto = :produto and  p.empresa = :empresa  "
                + "and c is null";
        Query q = s.createQuery(hql);
        q.setEntity("produto", produto);
        q.setEntity("empresa", empresa);
        return (Double) q.uniqueResult();
    }

    /**
     * The correlated subquery finds the latest data_emissao among orders containing the product,
     * and the outer query takes the highest unit price of that product on orders from that date.
     * Example: prices 10 on day 1, then 12 and 11 on day 5, give day 5 and a result of 12.
     */
    public Double findUltPrecoVendaProduto(Produto produto) {
        Session s = (CoreBdUtil.getInstance().getSession());
        Query q = s.createSQLQuery("select max( i.valor_unitario) from item_pedido i"
                + "  inner join pedido p on p.id_pedido = i.id_pedido"
                + "  where i.id_produto = :id_produto "
                + " and p.data_emissao = "
                + "   (select max(pp.data_emissao) from pedido pp"
                + "     inner join item_pedido ii on ii.id_pedido = pp.id_pedido"
                + "     where ii.id_produto = i.id_produto "
                + ") ");
        q.setLong("id_produto", produto.getIdentificador());
        // max already yields a single row, so limiting to one result does not change the value.
        q.setMaxResults(1);
        Number f = (Number) q.uniqueResult();
        // A null max, meaning the product is on no order, is returned as 0.0 rather than null.
        Double res = 0.0;
        if (f != null) {
            res = f.doubleValue();
        }
        return res;

    }

    /**
     * Works like findUltPrecoVendaProduto, but both the latest date and the price come from orders
     * of one unidadeFatCliente. Example: that unit bought at 9 on day 2 while another unit bought
     * at 12 on day 5; the result is 9. Returns 0.0 when the unit never ordered the product.
     */
    public Double findUltPrecoVendaProdCliente(UnidadeFatCliente unidadeFatCliente, Produto produto) {
        Session s = (CoreBdUtil.getInstance().getSession());
        Query q = s.createSQLQuery("select max(i.valor_unitario) from item_pedido i"
                + "  inner join pedido p on p.id_pedido = i.id_pedido"
                + "  where i.id_produto = :id_produto "
                + " and   p.id_unidade_fat_cliente = :id_unidade_fat_cliente"
                + " and p.data_emissao = "
                + "   (select max(pp.data_emissao) from pedido pp"
                + "     inner join item_pedido ii on ii.id_pedido = pp.id_pedido"
                + "     where ii.id_produto = i.id_produto"
                + "     and pp.id_unidade_fat_cliente = p.id_unidade_fat_cliente"
                + ") ");
        q.setLong("id_unidade_fat_cliente", unidadeFatCliente.getIdentificador());
        q.setLong("id_produto", produto.getIdentificador());
        Number f = (Number) q.uniqueResult();
        Double res = 0.0;
        if (f != null) {
            res = f.doubleValue();
        }
        return res;

    }

    /**
     * Sums quantidadeTotal over the order's items for the product. There is no coalesce, so the
     * result is null when the order has no such item.
     */
    public Object getQtdProdutoPedido(Pedido pedido, Produto produto) {
        Session s = (CoreBdUtil.getInstance().getSession());
        Query q = s.createQuery("select sum(i.quantidadeTotal) from ItemPedido i where i.pedido=:pedido and i.produto=:produto");
        q.setEntity("pedido", pedido);
        q.setEntity("produto", produto);
        return q.uniqueResult();
    }

    /**
     * Sums valor_total_bruto plus valor_desc_financeiro over orders whose situation belongs to the
     * given group. tipoData picks the date that must fall in the range: 0 is emission, 1 is
     * planned exit, and 2 means any expedicao of the order has a nota_propria emitted in the
     * range. Any other value matches no order. The group tables are left-joined, but the condition
     * on r.id_grupo_de_situacoes removes rows without a group.
     */
    public Double findValoresPrevGrSitPed(Date inicio, Date fim, Integer tipoData, Long idGrupoSituacoes, List<Long> listEmpresa, List<Long> listRamoAtividade) {
        Session s = (CoreBdUtil.getInstance().getSession());
        String sql = "SELECT SUM(p.valor_total_bruto + p.valor_desc_financeiro) AS VALOR_TOTAL"
                + " FROM       pedido                   p\n"
                + " INNER JOIN situacao_pedidos         s ON s.id_situacao_pedidos    = p.id_situacao_pedido"
                + " LEFT  JOIN grupo_de_situacoes_grupo g ON g.id_situacao_pedidos    = s.id_situacao_pedidos"
                + " LEFT  JOIN grupo_de_situacoes       r ON r.id_grupo_de_situacoes  = g.id_grupo_de_situacoes"
                + " INNER JOIN unidade_fat_cliente      u ON u.id_unidade_fat_cliente = p.id_unidade_fat_cliente"
                + " INNER JOIN cliente                  c ON c.id_cliente             = u.id_cliente"
                + " INNER JOIN cliente_faturamento      f ON f.id_cliente_faturamento = c.id_cliente_faturamento"
                + " WHERE ((:tipoData = 0 AND p.data_emissao        BETWEEN :dat1 AND :dat2) OR"
                + "     (:tipoData = 1 AND p.data_previsao_saida BETWEEN :dat1 AND :dat2) OR"
                + "     (:tipoData = 2 AND EXISTS (SELECT 1 FROM expedicao e"
                + "         INNER JOIN nota_propria n ON n.id_expedicao = e.id_expedicao"
                + "         WHERE e.id_pedido = p.id_pedido AND n.data_emissao BETWEEN :dat1 AND :dat2))) AND"
                + "   r.id_grupo_de_situacoes = :idGrupoSituacoes";

        // A null or empty list adds no IN clause, so no company filter applies. The binding below
        // must use the same check, because Hibernate rejects a parameter that is missing from the
        // query text.
        if(ToolMethods.isWithData(listEmpresa)) {
            sql += " AND   p.id_empresa IN(:listEmpresa)";
        }

        if(ToolMethods.isWithData(listRamoAtividade)) {
            sql += " AND   f.id_ramo_atividade IN(:listRamoAtividade)";
        }

        Query q = s.createSQLQuery(sql);
        q.setParameter("tipoData", tipoData);
        q.setParameter("dat1", inicio);
        q.setParameter("dat2", fim);
        q.setParameter("idGrupoSituacoes", idGrupoSituacoes);

        if(ToolMethods.isWithData(listEmpresa)) {
            q.setParameterList("listEmpresa", listEmpresa);
        }

        if(ToolMethods.isWithData(listRamoAtividade)) {
            q.setParameterList("listRamoAtividade", listRamoAtividade);
        }

        Number valorTotal = (Number) q.uniqueResult();
        // SUM over no rows is null, and the method turns that into 0.0.
        return ToolMethods.isNotNull(valorTotal) ? valorTotal.doubleValue() : 0.0;
    }

    /**
     * Matches only numero_nota, with no series or company condition. When several orders match,
     * the id returned is whichever row comes first in the list; the value is cast directly to
     * Integer.
     */
    public Integer findPedidoComissao(Long numeroNota) {
        String query = "select  p.id_pedido from pedido p"
                + " inner join expedicao ex on p.id_pedido = ex.id_pedido"
                + " inner join nota_propria np on ex.id_expedicao = np.id_expedicao "
                + "where np.numero_nota = :numeroNota";
        Session s = (CoreBdUtil.getInstance().getSession());
        Query q = s.createSQLQuery(query);
        q.setLong("numeroNota", numeroNota);

        Integer valorId = (Integer) q.list().get(0);
        return valorId;
    }

    /**
     * Works in two steps. It first loads the SituacaoPedidos linked to the group, then sums
     * valorTotal of the client person's orders in any of those situations. With no linked
     * situations it returns 0.0 and skips the second query.
     */
    public Double findTotalPedidosPorGrupoSituacao(GrupoDeSituacoes grupo, Long idPessoa) {
        Session s = (CoreBdUtil.getInstance().getSession());
        String hql = "select g.situacaoPedidos  from GrupoDeSituacoesGrupo g where g.grupoDeSituacoes = :grupo";
        Query q = s.createQuery(hql);
        q.setEntity("grupo", grupo);
        List situacoes = q.list();
        if ((situacoes != null) && (!situacoes.isEmpty())) {
            hql = " select coalesce(sum(p.valorTotal),0) from Pedido p where p.unidadeFatCliente.cliente.pessoa.identificador = :idPessoa and (";
            // Builds one numbered parameter per situation. With three situations the text reads
            // "p.situacaoPedido = :sit1 or p.situacaoPedido = :sit2 or p.situacaoPedido = :sit3".
            int cont = 1;
            for (Object o : situacoes) {
                SituacaoPedidos sit = (SituacaoPedidos) o;
                // Only the last situation gets no trailing "or", so the closing parenthesis ends a
                // complete expression.
                if (cont != situacoes.size()) {
                    hql += " p.situacaoPedido = :sit" + cont + " or";
                } else {
                    hql += " p.situacaoPedido = :sit" + cont;
                }
                cont++;
            }
            hql += ")";

            q = s.createQuery(hql);
            q.setLong("idPessoa", idPessoa);
            // Binding walks the same list in the same order from 1, so each sitN receives the
            // situation whose clause it names.
            cont = 1;
            for (Object ob : situacoes) {
                SituacaoPedidos sit = (SituacaoPedidos) ob;
                q.setEntity("sit" + cont, sit);
                cont++;
            }
            return (Double) q.uniqueResult();
        }

        return 0.0;
    }

    /**
     * Lists orders in one situation and company, not unified, with optional date, representante,
     * transportador, ramoAtividade and single-id filters. It returns a List of maps, and each map
     * is then enriched with its shipments and counts.
     */
    public Object findManutencaoPed(Date dataInicial, Date dataFinal, SituacaoPedidos situacaoPedido, Short tipoData, Empresa empresa, Representante representante, Short filtrarData, Transportador transportadorInicial, Transportador transportadorFinal, RamoAtividade ramoAtividadeInicial, RamoAtividade ramoAtividadeFinal, Long idPedidoCodBarras) {
        Session s = (CoreBdUtil.getInstance().getSession());
        // distinct removes rows repeated by the joins. dataPrevisaoSaida is selected under two
        // keys, so the map holds two separate entries that start with the same value.
        String hql = "select distinct p.identificador as ID_PEDIDO, p.nrPedidoCliente as NR_PEDIDO, c.identificador as ID_CLIENTE, pes.nome as NOME_CLIENTE, "
                + "p.dataPrevisaoSaida as DATA_PREV_SAIDA, p.dataPrevisaoSaida as DATA_PREV_SAIDA_OLD, p.situacaoPedido as SITUACAO_PEDIDO, l.liberado as LIBERADO, p.dataPrevisaoFat AS DATA_PREV_FATURAMENTO from Pedido p "
                + "inner join p.unidadeFatCliente u inner join u.cliente c inner join c.faturamento f inner join c.pessoa pes inner join p.liberacaoPedidoPed l where p.situacaoPedido = :situacaoPedido and p.empresa = :empresa and p.unificacaoPedido is null ";
        // This check uses the SIM value converted to Short, where findPedidoBloqueados uses the
        // enum id.
        if (ToolMethods.isEquals(filtrarData, Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue()))) {
            if (ToolMethods.isEquals(tipoData, EnumConstIntervaloDatasManutencaoSitPedidos.DATA_EMISSAO.getEnumId())) {
                hql += " and p.dataEmissao between :dataInicial and :dataFinal";
            } else if (ToolMethods.isEquals(tipoData, EnumConstIntervaloDatasManutencaoSitPedidos.DATA_SAIDA.getEnumId())) {
                // The cast drops the time of day. An order planned for late on the final day
                // therefore still falls inside the range.
                hql += " and cast(p.dataPrevisaoSaida as date) between :dataInicial and :dataFinal";
            } else {
                hql += " and p.dataPrevisaoFat between :dataInicial and :dataFinal";
            }
        }
        if (representante != null) {
            hql += " and p.representante = :representante";
        }
        // The range is applied only when both ends are given; one null end disables it. HQL
        // compares entities in between by their identifiers.
        if (transportadorInicial != null && transportadorFinal != null) {
            hql += " and p.transportador between :transportadorInicial and :transportadorFinal";
        }
        if (ramoAtividadeInicial != null && ramoAtividadeFinal != null) {
            hql += " and f.ramoAtividade between :ramoAtividadeInicial and :ramoAtividadeFinal";
        }

        // A null or 0 id means no single-order filter.
        if (!ToolMethods.isEquals(idPedidoCodBarras, null) && !ToolMethods.isEquals(idPedidoCodBarras, 0L)) {
            hql += " and p.identificador = :idPedidoCodBarras";
        }
        Query q = s.createQuery(hql);
        // setDate binds only the date part of each bound, matching the date-only comparisons
        // above.
        if (ToolMethods.isEquals(filtrarData, Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue()))) {
            q.setDate("dataInicial", dataInicial);
            q.setDate("dataFinal", dataFinal);
        }
        q.setEntity("situacaoPedido", situacaoPedido);
        q.setEntity("empresa", empresa);
        if (representante != null) {
            q.setEntity("representante", representante);
        }
        if (transportadorInicial != null && transportadorFinal != null) {
            q.setEntity("transportadorInicial", transportadorInicial);
            q.setEntity("transportadorFinal", transportadorFinal);
        }
        if (ramoAtividadeInicial != null && ramoAtividadeFinal != null) {
            q.setEntity("ramoAtividadeInicial", ramoAtividadeInicial);
            q.setEntity("ramoAtividadeFinal", ramoAtividadeFinal);
        }
        if (!ToolMethods.isEquals(idPedidoCodBarras, null) && !ToolMethods.isEquals(idPedidoCodBarras, 0L)) {
            q.setParameter("idPedidoCodBarras", idPedidoCodBarras);
        }

        q.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
        List lista = q.list();
        // Runs one shipment query per order. Left joins keep shipments that have no
        // notaFiscalPropria, and their NR_NOTA is null.
        if ((lista != null) && (!lista.isEmpty())) {
            for (Object o : lista) {
                HashMap h = (HashMap) o;
                Long idPedido = (Long) h.get("ID_PEDIDO");
                hql = "select  e.identificador as ID_EXPEDICAO, e.conferida as EXP_CONFERIDA, n.numeroNota as NR_NOTA, n.serie as SERIE_NOTA, n.identificador as ID_NOTA "
                        + " from Expedicao e"
                        + " left join e.notaFiscalPropria n "
                        + " left join n.periodoEmissaoNFe per"
                        + " left join per.tipoEmissaoNfe t "
                        + "where e.pedido.identificador = :idPedido";
                q = s.createQuery(hql);
                q.setLong("idPedido", idPedido);
                q.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
                List result = q.list();
                h.put("EXPEDICOES", result);
                // QTDE_EXPEDICOES counts all shipments, QTDE_NOTAS those with a note number, and
                // QTDE_EXP_CONFERIDAS those with conferida equal to 1. For example, three
                // shipments with two notes and one checked give 3, 2 and 1.
                h.put("QTDE_EXPEDICOES", result.size());
                int nrConferida = 0;
                int nrNotas = 0;

                for (Object ob : result) {
                    HashMap hh = (HashMap) ob;
                    Short conferida = (Short) hh.get("EXP_CONFERIDA");
                    Integer nrNota = (Integer) hh.get("NR_NOTA");
                    if (conferida == 1) {
                        nrConferida++;
                    }
                    if (nrNota != null) {
                        nrNotas++;
                    }
                    // Each shipment map also carries its order id, so it can be handled apart from
                    // the parent map.
                    hh.put("ID_PEDIDO", idPedido);
                }

                h.put("QTDE_NOTAS", nrNotas);
                h.put("QTDE_EXP_CONFERIDAS", nrConferida);
                // SITUACAO_PEDIDO_OLD holds the same situation as SITUACAO_PEDIDO and is added
                // only when that value is non-null.
                SituacaoPedidos sit = (SituacaoPedidos) h.get("SITUACAO_PEDIDO");
                if (sit != null) {
                    h.put("SITUACAO_PEDIDO_OLD", sit);
                }

            }
        }
        return lista;

    }

    /**
     * Same result shape as findManutencaoPed, but the orders come from one route's
     * rotaClientePedidoPedido links. There is no situation, company, date or unificacaoPedido
     * condition, and no SITUACAO_PEDIDO_OLD key is added.
     */
    public Object findManutencaoPedRota(RotaClientePedido rota, Representante representante,
            Transportador transportadorInicial, Transportador transportadorFinal, RamoAtividade ramoAtividadeInicial,
            RamoAtividade ramoAtividadeFinal, Long idPedidoCodBarras) {
        Session s = (CoreBdUtil.getInstance().getSession());
        String hql = "select distinct p.identificador as ID_PEDIDO, p.nrPedidoCliente as NR_PEDIDO, c.identificador as ID_CLIENTE, pes.nome as NOME_CLIENTE, "
                + "p.dataPrevisaoSaida as DATA_PREV_SAIDA, p.dataPrevisaoSaida as DATA_PREV_SAIDA_OLD, p.situacaoPedido as SITUACAO_PEDIDO, p.liberacaoPedidoPed.liberado as LIBERADO, p.dataPrevisaoFat as DATA_PREV_FATURAMENTO from RotaClientePedido r "
                + "inner join r.rotaClientePedidoPedido rc inner join rc.pedido p inner join p.unidadeFatCliente u inner join u.cliente c inner join c.faturamento f inner join c.pessoa pes inner join p.liberacaoPedidoPed l where r = :rota";
        if (representante != null) {
            hql += " and p.representante = :representante";
        }
        if (transportadorInicial != null && transportadorFinal != null) {
            hql += " and p.transportador between :transportadorInicial and :transportadorFinal";
        }
        if (ramoAtividadeInicial != null && ramoAtividadeFinal != null) {
            hql += " and f.ramoAtividade between :ramoAtividadeInicial and :ramoAtividadeFinal";
        }

        if (!ToolMethods.isEquals(idPedidoCodBarras, null) && !ToolMethods.isEquals(idPedidoCodBarras, 0L)) {
            hql += " and p.identificador = :idPedidoCodBarras";
        }
        Query q = s.createQuery(hql);
        q.setEntity("rota", rota);
        if (representante != null) {
            q.setEntity("representante", representante);
        }
        if (transportadorInicial != null && transportadorFinal != null) {
            q.setEntity("transportadorInicial", transportadorInicial);
            q.setEntity("transportadorFinal", transportadorFinal);
        }
        if (ramoAtividadeInicial != null && ramoAtividadeFinal != null) {
            q.setEntity("ramoAtividadeInicial", ramoAtividadeInicial);
            q.setEntity("ramoAtividadeFinal", ramoAtividadeFinal);
        }
        if (!ToolMethods.isEquals(idPedidoCodBarras, null) && !ToolMethods.isEquals(idPedidoCodBarras, 0L)) {
            q.setParameter("idPedidoCodBarras", idPedidoCodBarras);
        }

        // Shipment enrichment matches findManutencaoPed, so the keys and counts in both methods
        // must stay aligned for code that reads either list.
        q.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
        List lista = q.list();
        if ((lista != null) && (!lista.isEmpty())) {
            for (Object o : lista) {
                HashMap h = (HashMap) o;
                Long idPedido = (Long) h.get("ID_PEDIDO");
                hql = "select  e.identificador as ID_EXPEDICAO, e.conferida as EXP_CONFERIDA, n.numeroNota as NR_NOTA, n.serie as SERIE_NOTA, n.identificador as ID_NOTA "
                        + " from Expedicao e"
                        + " left join e.notaFiscalPropria n "
                        + " left join n.periodoEmissaoNFe per"
                        + " left join per.tipoEmissaoNfe t "
                        + "where e.pedido.identificador = :idPedido";
                q = s.createQuery(hql);
                q.setLong("idPedido", idPedido);
                q.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
                List result = q.list();
                h.put("EXPEDICOES", result);
                h.put("QTDE_EXPEDICOES", result.size());
                int nrConferida = 0;
                int nrNotas = 0;

                for (Object ob : result) {
                    HashMap hh = (HashMap) ob;
                    Short conferida = (Short) hh.get("EXP_CONFERIDA");
                    Integer nrNota = (Integer) hh.get("NR_NOTA");
                    if (conferida == 1) {
                        nrConferida++;
                    }
                    if (nrNota != null) {
                        nrNotas++;
                    }
                    hh.put("ID_PEDIDO", idPedido);
                }

                h.put("QTDE_NOTAS", nrNotas);
                h.put("QTDE_EXP_CONFERIDAS", nrConferida);

            }
        }
        return lista;

    }

    /**
     * Returns the next sequence number for a child order: the highest nrSequencialPedido among the
     * parent's children plus 1, or the parent's own number plus 1 when it has no children.
     * Example: parent 5 with no children gives 6; children 6 and 7 give 8.
     */
    public Integer gerarNrSequencialPedidoFilhoFromPedidoPai(Pedido pedidoPai) {
        Session s = (CoreBdUtil.getInstance().getSession());
        Query q = s.createQuery("select max(p.nrSequencialPedido)from Pedido p where p.pedidoPai = :pedidoPai ");
        q.setEntity("pedidoPai", pedidoPai);
        Integer nrSequencial = (Integer) q.uniqueResult();
        if (nrSequencial == null) {
            // In this branch the parent's nrSequencialPedido must be non-null, because intValue is
            // called on it.
            nrSequencial = pedidoPai.getNrSequencialPedido().intValue() + 1;
        } else {
            nrSequencial++;
        }
        return nrSequencial;
    }

}
