/*
 * Turns the collector's text into one CodigoBarrasItem per distinct code.
 * processCodigoBarrasColetor splits the text into lines and columns and calls find the first time
 * each code appears. Every line's quantity is added to that code's item. Items are kept in an
 * insertion-ordered map keyed by the trimmed code, so a repeated code reuses its item and the
 * result keeps first-seen order. find issues one query per new code, plus a second one when the
 * code carries no grade of its own.
 */
package com.touchcomp.basementorservice.service.impl.proccodigobarras;

import com.touchcomp.basementor.constants.enums.estoque.EnumTipoArquivoColetorCodBarras;
import com.touchcomp.basementor.model.vo.CodigoBarras;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.Produto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Reads the text exported by a barcode collector and finds the product/grade of each code.
 */
public class ServiceProcCodigoBarrasImpl {

    /**
     * One item per distinct code, in file order. With one column every line counts one unit and
     * repeated codes add up; with a separator the second column is the quantity (comma or dot
     * decimals) and the third, when present, the batch. The grade is the code's own grade, else
     * the first grade of its product.
     */
    public List<CodigoBarrasItem> processCodigoBarrasColetor(String text, EnumTipoArquivoColetorCodBarras tipo, String separador) {
        // Keyed by the trimmed code; the LinkedHashMap keeps the order in which codes first
        // appear, and the returned list follows that order.
        Map<String, CodigoBarrasItem> itens = new LinkedHashMap<>();
        boolean comSeparador = tipo != EnumTipoArquivoColetorCodBarras.UMA_COLUNA;
        for (String linha : text.split("\\r?\\n")) {
            linha = linha.trim();
            if (linha.isEmpty()) {
                continue;
            }
            // A line is split only when the type is not single-column and a separator is given.
            // Pattern.quote makes a separator such as '|' or '.' match literally rather than as a
            // regex.
            String[] cols = comSeparador && separador != null && !separador.isEmpty()
                    ? linha.split(Pattern.quote(separador)) : new String[]{linha};
            String codigo = cols[0].trim();
            // A line with no second column counts as 1; '2,5' becomes 2.5. A non-numeric quantity
            // makes parseDouble throw, which stops the whole read.
            double qtd = cols.length > 1 ? Double.parseDouble(cols[1].trim().replace(",", ".")) : 1.0;
            CodigoBarrasItem item = itens.get(codigo);
            if (item == null) {
                item = find(codigo);
                // The batch is taken only from a code's first line; later lines of the same code
                // add quantity but keep that first batch.
                if (cols.length > 2) {
                    item.lote = cols[2].trim();
                }
                itens.put(codigo, item);
            }
            item.quantidade += qtd;
        }
        return new ArrayList<>(itens.values());
    }

    private CodigoBarrasItem find(String codigo) {
        CodigoBarrasItem item = new CodigoBarrasItem();
        item.codigoBarras = codigo;
        CodigoBarras cb = (CodigoBarras) CoreBdUtil.getInstance().getSession()
                .createQuery("from CodigoBarras c where c.codigoBarras = :codigo").setParameter("codigo", codigo)
                .setMaxResults(1).uniqueResult();
        // A code with no product leaves produto and gradeCor null, so getEncontrou reports false.
        // The fallback grade is the product's grade with the lowest identificador.
        if (cb != null && cb.getProduto() != null) {
            item.produto = cb.getProduto();
            item.gradeCor = cb.getGradeCor() != null ? cb.getGradeCor() : (GradeCor) CoreBdUtil.getInstance().getSession()
                    .createQuery("from GradeCor g where g.produtoGrade.produto = :produto order by g.identificador")
                    .setParameter("produto", cb.getProduto()).setMaxResults(1).uniqueResult();
        }
        return item;
    }

    /**
     * A code read from the collector: the product and grade found (if any) and the quantity read.
     */
    public static class CodigoBarrasItem {

        private String codigoBarras;
        private Produto produto;
        private GradeCor gradeCor;
        private Double quantidade = 0.0;
        private String lote;

        public Boolean getEncontrou() {
            return produto != null && gradeCor != null;
        }

        public String getCodigoBarras() {
            return codigoBarras;
        }

        public Produto getProduto() {
            return produto;
        }

        public GradeCor getGradeCor() {
            return gradeCor;
        }

        public Double getQuantidade() {
            return quantidade;
        }

        public String getLote() {
            return lote;
        }
    }
}
