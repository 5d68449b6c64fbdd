package mentor.service.impl;

import com.touchcomp.basementor.model.vo.ApuracaoValoresCooperados;
import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.ClassificacaoClientes;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.ItemApuracaoValoresCooperados;
import com.touchcomp.basementor.model.vo.ItemTituloApuracCooperado;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

import org.hibernate.query.Query;

/**
 * Settlement of the values of cooperative members and clients: their open titles of the period,
 * receivables and payables, one item per person.
 */
public class ServiceApuracaoValoresCooperado extends CoreService {

    /** The company's last settlement ("empresa"), or null. */
    public ApuracaoValoresCooperados pesquisarUltimaApuracaoPorEmpresa(CoreRequestContext ctx) {
        return (ApuracaoValoresCooperados) CoreBdUtil.getInstance().getSession()
                .createQuery("from ApuracaoValoresCooperados a where a.empresa = :empresa order by a.identificador desc")
                .setParameter("empresa", ctx.getAttribute("empresa")).setMaxResults(1).uniqueResult();
    }

    /**
     * One item per person with the open titles (balance above zero) of the company due up to the
     * end of the period (from its start when "naoApurarTituloPeriodoAnterior" is 1), issued in the
     * issue period when given, of the chosen payment methods when any, of the clients of the
     * classification or person category (or the one client) chosen. The item's value is what the
     * person is owed less what the person owes: above zero the person is a creditor.
     */
    public List<ItemApuracaoValoresCooperados> apurarValoresCooperado(CoreRequestContext ctx) {
        Short tipoApuracao = (Short) ctx.getAttribute("tipoApuracao");
        if (tipoApuracao == null || tipoApuracao != 1) {
            throw new ExceptionService("A apuracao por Tipo de Cooperado precisa do vinculo dos cooperados ao seu tipo, que este cadastro nao tem.");
        }
        StringBuilder hql = new StringBuilder("select t from Titulo t where t.empresa = :empresa and t.valorSaldo > 0"
                + " and t.dataVencimento <= :fim");
        boolean somentePeriodo = Short.valueOf((short) 1).equals(ctx.getAttribute("naoApurarTituloPeriodoAnterior"));
        Date emissaoInicial = (Date) ctx.getAttribute("periodoEmissaoInicial");
        Date emissaoFinal = (Date) ctx.getAttribute("periodoEmissaoFinal");
        List meios = (List) ctx.getAttribute("meiosPagamentos");
        ClassificacaoClientes classificacao = (ClassificacaoClientes) ctx.getAttribute("classificacaoClientes");
        CategoriaPessoa categoria = (CategoriaPessoa) ctx.getAttribute("categoriaPessoa");
        UnidadeFatCliente unidade = (UnidadeFatCliente) ctx.getAttribute("unidadeFatCliente");
        boolean classificacaoTitulo = Short.valueOf((short) 1).equals(ctx.getAttribute("utilizarClassificacaoTitulo"));
        if (somentePeriodo) {
            hql.append(" and t.dataVencimento >= :inicio");
        }
        if (emissaoInicial != null && emissaoFinal != null) {
            hql.append(" and t.dataEmissao between :emissaoInicial and :emissaoFinal");
        }
        if (meios != null && !meios.isEmpty()) {
            hql.append(" and t.meioPagamento in (:meios)");
        }
        if (classificacaoTitulo && classificacao != null) {
            hql.append(" and t.classificacaoPessoa = :classificacao");
        }
        if (unidade != null) {
            hql.append(" and t.pessoa = :pessoa");
        } else if (Short.valueOf((short) 1).equals(ctx.getAttribute("tipoCliente"))) {
            hql.append(" and t.pessoa in (select c.pessoa from Cliente c where c.faturamento.categoriaPessoa = :categoria)");
        } else if (!classificacaoTitulo) {
            hql.append(" and t.pessoa in (select c.pessoa from Cliente c where c.classificacaoClientes = :classificacao)");
        }
        hql.append(" order by t.pessoa.nome, t.dataVencimento");
        Query q = CoreBdUtil.getInstance().getSession().createQuery(hql.toString());
        q.setParameter("empresa", (Empresa) ctx.getAttribute("empresa"));
        q.setParameter("fim", ctx.getAttribute("periodoFinal"));
        if (somentePeriodo) {
            q.setParameter("inicio", ctx.getAttribute("periodoInicial"));
        }
        if (emissaoInicial != null && emissaoFinal != null) {
            q.setParameter("emissaoInicial", emissaoInicial).setParameter("emissaoFinal", emissaoFinal);
        }
        if (meios != null && !meios.isEmpty()) {
            q.setParameterList("meios", meios);
        }
        if (unidade != null) {
            q.setParameter("pessoa", unidade.getCliente().getPessoa());
        } else if (Short.valueOf((short) 1).equals(ctx.getAttribute("tipoCliente"))) {
            q.setParameter("categoria", categoria);
        }
        if (hql.indexOf(":classificacao") >= 0) {
            q.setParameter("classificacao", classificacao);
        }
        Map<Pessoa, ItemApuracaoValoresCooperados> itens = new LinkedHashMap<>();
        for (Object o : q.list()) {
            Titulo t = (Titulo) o;
            ItemApuracaoValoresCooperados item = itens.get(t.getPessoa());
            if (item == null) {
                item = new ItemApuracaoValoresCooperados();
                item.setPessoa(t.getPessoa());
                item.setValor(0.0);
                itens.put(t.getPessoa(), item);
            }
            ItemTituloApuracCooperado it = new ItemTituloApuracCooperado();
            it.setTitulo(t);
            it.setSaldoTitulo(t.getValorSaldo());
            it.setItemApuracaoCooperado(item);
            item.getTitulos().add(it);
            double sinal = t.getPagRec() != null && t.getPagRec() == 0 ? 1.0 : -1.0;
            item.setValor(Math.round((item.getValor() + sinal * t.getValorSaldo()) * 100) / 100.0);
        }
        return new ArrayList<>(itens.values());
    }
}
