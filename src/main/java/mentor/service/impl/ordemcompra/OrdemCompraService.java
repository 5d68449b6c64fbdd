/*
 * Reads a product's most recent purchase order items for a company through one HQL query. Each row
 * is flattened into a HashMap, which the caller reads by fixed upper-case keys.
 */
package mentor.service.impl.ordemcompra;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.ItemOrdemCompra;
import com.touchcomp.basementor.model.vo.Produto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

/**
 * Purchase orders: search of a product's last purchase prices.
 */
public class OrdemCompraService extends CoreService {

    /**
     * The name of the search method, for callers that invoke it by name.
     */
    public static final String PESQUISAR_ULTIMOS_PRECOS_COMPRA = "pesquisarUltimosPrecosCompra";

    /**
     * The last purchases of "produto" in orders of "empresa", newest first, at most
     * "qtdeItensPesquisados": one map per item with ORDEM_COMPRA, DATA_EMISSAO, FORNECEDOR,
     * QUANTIDADE and VALOR_UNITARIO.
     */
    public List<HashMap> pesquisarUltimosPrecosCompra(CoreRequestContext request) throws ExceptionService {
        Produto produto = (Produto) request.getAttribute("produto");
        Empresa empresa = (Empresa) request.getAttribute("empresa");
        // A missing or non-positive limit falls back to 10. For example, null or 0 gives 10 rows
        // and 5 gives 5 rows.
        Number qtde = (Number) request.getAttribute("qtdeItensPesquisados");
        // Items without a unit price are excluded. Orders sharing an issue date are ordered by
        // identifier, newest first.
        List<ItemOrdemCompra> itens = CoreBdUtil.getInstance().getSession()
                .createQuery("select i from ItemOrdemCompra i inner join i.ordemCompra o"
                        + " where i.produto = :produto and o.empresa = :empresa and i.valorUnitario is not null"
                        + " order by o.dataEmissao desc, o.identificador desc")
                .setParameter("produto", produto)
                .setParameter("empresa", empresa)
                .setMaxResults(qtde != null && qtde.intValue() > 0 ? qtde.intValue() : 10)
                .list();
        List<HashMap> ret = new ArrayList<>();
        for (ItemOrdemCompra i : itens) {
            HashMap h = new HashMap();
            h.put("ORDEM_COMPRA", i.getOrdemCompra().getIdentificador());
            h.put("DATA_EMISSAO", i.getOrdemCompra().getDataEmissao());
            // The supplier name is an empty string, not null, when the order has no supplier unit
            // or that unit has no person.
            h.put("FORNECEDOR", i.getOrdemCompra().getUnidadeFatFornecedor() != null && i.getOrdemCompra().getUnidadeFatFornecedor().getPessoa() != null
                    ? i.getOrdemCompra().getUnidadeFatFornecedor().getPessoa().getNome() : "");
            h.put("QUANTIDADE", i.getQuantidadeTotal());
            h.put("VALOR_UNITARIO", i.getValorUnitario());
            ret.add(h);
        }
        return ret;
    }
}
