/*
 * Deletes the product in the request's "produto" attribute only when one query finds it in no
 * order item, own-invoice item, third-party invoice item or NFC-e item. Otherwise an
 * ExceptionService suggests inactivating it.
 */
package mentor.service.impl.produto;

import com.touchcomp.basementor.model.vo.Produto;

import java.util.List;

import mentor.service.Service;

import mentorcore.dao.DAOResolver;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

/**
 * Products: deletion refused while the product is used in orders or invoices.
 */
public class ServiceProduto extends Service {

    public Object deletarProduto(CoreRequestContext request) throws ExceptionService {
        Produto produto = (Produto) request.getAttribute("produto");
        // Only a saved product, one with an identifier, can be checked and deleted.
        if (produto == null || produto.getIdentificador() == null) {
            throw new ExceptionService("Primeiro, selecione um produto salvo.");
        }
        // Returns the product's identifier only when some exists clause holds, and one row is
        // enough to refuse.
        List usos = CoreBdUtil.getInstance().getSession()
                .createQuery("select p.identificador from Produto p where p = :produto and (exists (from ItemPedido i where i.produto = p)"
                        + " or exists (from ItemNotaFiscalPropria i where i.produto = p) or exists (from ItemNotaTerceiros i where i.produto = p)"
                        + " or exists (from NFCeItem i where i.produto = p))")
                .setParameter("produto", produto).setMaxResults(1).list();
        if (!usos.isEmpty()) {
            throw new ExceptionService("O produto " + produto.getNome() + " está em pedidos ou notas fiscais e não pode ser excluído; inative-o.");
        }
        simpleDelete(DAOResolver.get("Produto"), produto);
        // The deleted product object is returned to the caller.
        return produto;
    }
}
