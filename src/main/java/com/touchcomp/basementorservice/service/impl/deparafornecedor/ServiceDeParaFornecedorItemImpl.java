/*
 * Deletes the supplier-to-product code mappings whose entry product is a given inactive product,
 * one entity at a time through the core delete service.
 */
package com.touchcomp.basementorservice.service.impl.deparafornecedor;

import com.touchcomp.basementor.model.vo.DeParaFornecedorItem;
import com.touchcomp.basementor.model.vo.Produto;

import java.util.List;

import mentorcore.dao.DAOResolver;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreService;

/**
 * Supplier item code mappings (supplier code to own product).
 */
public class ServiceDeParaFornecedorItemImpl {

    /**
     * Removes the mappings that point to the product when it is inactive, so supplier invoices are
     * no longer matched to it.
     */
    public void excluirDeParaProdutoInativo(Produto produto) throws ExceptionService {
        // Nothing happens for a null product, an unsaved one, or one whose ativo is 1; a null
        // ativo counts as inactive, so its mappings are deleted.
        if (produto == null || produto.getIdentificador() == null || (produto.getAtivo() != null && produto.getAtivo() == 1)) {
            return;
        }
        List<DeParaFornecedorItem> itens = CoreBdUtil.getInstance().getSession()
                .createQuery("from DeParaFornecedorItem d where d.produtoEntrada = :produto")
                .setParameter("produto", produto)
                .list();
        // Each mapping gets its own simpleDelete call; an ExceptionService from one stops the loop
        // and propagates.
        for (DeParaFornecedorItem d : itens) {
            CoreService.simpleDelete(DAOResolver.get("DeParaFornecedorItem"), d);
        }
    }
}
