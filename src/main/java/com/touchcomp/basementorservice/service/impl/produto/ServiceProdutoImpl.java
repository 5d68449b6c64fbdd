/*
 * Before saving a product, sets the product on every element of its seven dependent lists, so each
 * child refers back to the instance being saved. The registration date is filled only when it is
 * empty, so an existing product keeps its original date. The save goes through
 * CoreService.simpleSave with the DAO resolved by the name "Produto", and the saved result is
 * returned.
 */
package com.touchcomp.basementorservice.service.impl.produto;

import com.touchcomp.basementor.model.vo.CategoriaProdProduto;
import com.touchcomp.basementor.model.vo.CodigoBarras;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoAliquotaUF;
import com.touchcomp.basementor.model.vo.ProdutoKitExpedicao;
import com.touchcomp.basementor.model.vo.ProdutoModeloFaturamento;
import com.touchcomp.basementor.model.vo.ProdutoOpcoesOp;

import java.util.Date;

import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreService;

/**
 * Saves a product with its dependent lists (units, barcodes, fiscal models, kit, state rates,
 * categories, options), each pointed back to the product, and stamps the registration date of a
 * new product.
 */
public class ServiceProdutoImpl {

    public Produto saveOrUpdate(Produto produto) throws ExceptionService {
        if (produto.getDataCadastro() == null) {
            produto.setDataCadastro(new Date());
        }
        // Every list is walked before saving, so a child added to the product's list without its
        // back-reference gets it set here.
        for (ItemUnidadeMedida i : produto.getItemUnidadeMedida()) {
            i.setProduto(produto);
        }
        for (CodigoBarras c : produto.getCodigoBarras()) {
            c.setProduto(produto);
        }
        for (ProdutoModeloFaturamento m : produto.getModeloFiscal()) {
            m.setProduto(produto);
        }
        for (ProdutoKitExpedicao k : produto.getProdutosKit()) {
            k.setProduto(produto);
        }
        for (ProdutoAliquotaUF a : produto.getAliquotasUF()) {
            a.setProduto(produto);
        }
        for (CategoriaProdProduto c : produto.getCategoriasProduto()) {
            c.setProduto(produto);
        }
        for (ProdutoOpcoesOp o : produto.getOutrasOpcoes()) {
            o.setProduto(produto);
        }
        return CoreService.simpleSave(DAOResolver.get("Produto"), produto);
    }
}
