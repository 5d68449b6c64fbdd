/*
 * Fills a production notice from the pointed outputs in TempOSLinhaResultado, reusing the notice
 * already generated there or creating a new one, and stores it back on the same object. Items are
 * grouped by product and stock centre, and each valid output adds one grade line. When
 * AuxGradesQtd and CacheSaldoProduto are given, they receive the same quantities. Nothing is saved
 * here.
 */
package com.touchcomp.basementorservice.components.comunicadoproducao;

import com.touchcomp.basementor.model.vo.ComunicadoProducao;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.FaseProdutiva;
import com.touchcomp.basementor.model.vo.GradeItemComunicadoProducao;
import com.touchcomp.basementor.model.vo.ItemComunicadoProducao;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorservice.components.comunicadoproducao.model.TempOSLinhaProducao;
import com.touchcomp.basementorservice.components.comunicadoproducao.model.TempOSLinhaResultado;
import com.touchcomp.basementorservice.components.requisicao.auxcomp.AuxGradesQtd;
import com.touchcomp.basementorservice.components.requisicao.auxcomp.CacheSaldoProduto;

import java.util.Date;
import java.util.Objects;

/**
 * Builds the production notice (stock entry of what was produced) from the outputs pointed on a
 * production-line service order: one notice item per product and stock centre, one grade line per
 * grade and lot.
 */
public class CompComunicadoProducao {

    public void gerarComunicadoProducaoLinhaProducao(TempOSLinhaResultado temp, FaseProdutiva fase, Date dataFechamento,
            boolean criarNovosItens, Empresa empresa, CacheSaldoProduto cache, AuxGradesQtd auxGrades) {
        ComunicadoProducao com = temp.getComProducaoGerado();
        // A new notice gets the company and the registration date. An existing notice keeps both
        // and only has its dates and items updated.
        if (com == null) {
            com = new ComunicadoProducao();
            com.setEmpresa(empresa);
            com.setDataCadastro(new Date());
        }
        // Without a closing date, the current moment is used for the entry date, the final date
        // and each grade's movement date.
        Date data = dataFechamento != null ? dataFechamento : new Date();
        com.setDataEntradaSaida(data);
        com.setDataFinal(data);
        // With criarNovosItens false, existing items are kept and matching ones receive extra
        // grade lines. Calling twice on the same result without clearing therefore adds the
        // quantities again.
        if (criarNovosItens) {
            com.getItemComunicadoProducao().clear();
        }
        for (TempOSLinhaProducao t : temp.getProducao()) {
            // Outputs with no grade, or with a null, zero or negative quantity, are skipped and
            // touch neither the notice nor the auxiliaries.
            if (t.getGradeCor() == null || t.getQuantidadeReal() == null || t.getQuantidadeReal() <= 0) {
                continue;
            }
            Produto produto = t.getGradeCor().getProdutoGrade().getProduto();
            // Matching uses Objects.equals on product and stock centre. Two outputs of one product
            // to one centre share an item with two grade lines; the same product sent to two
            // centres gives two items.
            ItemComunicadoProducao item = com.getItemComunicadoProducao().stream()
                    .filter(i -> Objects.equals(i.getProduto(), produto) && Objects.equals(i.getCentroEstoque(), t.getCentroEstoque()))
                    .findFirst().orElse(null);
            if (item == null) {
                item = new ItemComunicadoProducao();
                item.setProduto(produto);
                item.setCentroEstoque(t.getCentroEstoque());
                item.setComunicadoProducao(com);
                com.getItemComunicadoProducao().add(item);
            }
            GradeItemComunicadoProducao grade = new GradeItemComunicadoProducao();
            grade.setGradeCor(t.getGradeCor());
            grade.setLoteFabricacao(t.getLoteFabricacao());
            grade.setQuantidade(t.getQuantidadeReal());
            grade.setDataMovimentacao(data);
            grade.setItemComunicadoProducao(item);
            item.getGradeItemComunicadoProducao().add(grade);
            // Both auxiliaries are optional; when given, they receive the same grade and quantity
            // as the grade line.
            if (auxGrades != null) {
                auxGrades.add(t.getGradeCor(), t.getQuantidadeReal());
            }
            if (cache != null) {
                cache.movimentar(t.getGradeCor(), t.getCentroEstoque(), t.getQuantidadeReal());
            }
        }
        // Stored back even when it was already there, so a newly created notice reaches the caller
        // through temp.
        temp.setComProducaoGerado(com);
    }
}
