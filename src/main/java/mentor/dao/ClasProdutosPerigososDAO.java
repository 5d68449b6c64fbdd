/*
 * Looks up the supplier-to-classification mapping for dangerous goods, keyed by the supplier CNPJ
 * and the supplier's own product code.
 */
package mentor.dao;

import com.touchcomp.basementor.model.vo.ClasProdPerigDeParaItem;

import java.util.List;

/**
 * DAO of the dangerous goods classification and of its supplier product "de-para".
 */
public class ClasProdutosPerigososDAO extends BaseDAO {

    @Override
    public Class getVOClass() {
        return ClasProdPerigDeParaItem.class;
    }

    /** The classification given to the product code of the supplier (CNPJ), or null. */
    public ClasProdPerigDeParaItem getDeParaClasProd(String cnpj, String codigoProduto) {
        // Rows are sorted by identificador in descending order and only one is fetched. When
        // several rows match the same CNPJ and code, the one with the highest identificador wins.
        List<ClasProdPerigDeParaItem> list = getSession().createQuery("from ClasProdPerigDeParaItem i"
                + " where i.cnpj = :cnpj and i.codigoProduto = :codigo order by i.identificador desc", ClasProdPerigDeParaItem.class)
                .setParameter("cnpj", cnpj).setParameter("codigo", codigoProduto)
                .setMaxResults(1).list();
        // When nothing matches, the method returns null instead of throwing.
        return list.isEmpty() ? null : list.get(0);
    }
}
