/*
 * Computes stock balances by running two aggregate HQL queries over the same filter clause and
 * netting their sums per key in an ordered map. One query sums third-party invoice grades as
 * entries and the other sums own-invoice grades as exits. The clause text and its named parameters
 * are built together by range and the lot and ownership checks, so the two stay in step. The
 * single-balance method reuses the list method with each range narrowed to one value and adds up
 * the lines it gets back.
 */
package com.touchcomp.basementorservice.service.interfaces;

import com.touchcomp.basementor.constants.enums.centroestoque.EnumConstCentroEstDisponibilidade;
import com.touchcomp.basementor.constants.enums.centroestoque.EnumConstCentroEstTipoPropTerc;
import com.touchcomp.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoCarregQtdeVlr;
import com.touchcomp.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoSaldo;
import com.touchcomp.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoSaldoQtde;
import com.touchcomp.basementor.model.impl.SaldoEstoqueGeral;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stock balances computed from the physical movements: grades of third-party invoices enter
 * stock, grades of own invoices leave it (each quantity times its conversion factor), up to a date.
 */
public class ServiceSaldoEstoque {

    /**
     * The columns are grade id, lot id, centre id and the quantity times its factor. A null factor
     * counts as 1, so 5 units with factor 12 give 60. The left joins keep rows without a lot or a
     * centre, which then report null ids.
     */
    private static final String ENTRADAS = "select gc.identificador, lf.identificador, ce.identificador, sum(g.quantidade * coalesce(g.fatorConversao, 1)) "
            + "from GradeItemNotaTerceiros g join g.gradeCor gc left join g.loteFabricacao lf left join g.centroEstoque ce where g.movimentacaoFisica = 1 and g.dataEntradaSaida <= :data ";
    /**
     * Same projection and filters as ENTRADAS, but over own invoices; its sums are subtracted.
     */
    private static final String SAIDAS = "select gc.identificador, lf.identificador, ce.identificador, sum(g.quantidade * coalesce(g.fatorConversao, 1)) "
            + "from GradeItemNotaFiscalPropria g join g.gradeCor gc left join g.loteFabricacao lf left join g.centroEstoque ce where g.movimentacaoFisica = 1 and g.dataEntradaSaida <= :data ";

    /**
     * The balance of one grade (optionally of one lot and one stock centre) at the date.
     */
    public SaldoEstoqueGeral findSaldoGradeCentroEstoqueLote(Produto produto, GradeCor gradeCor, Date data, Empresa empresa,
            LoteFabricacao lote, CentroEstoque centroEstoque, EnumConstSaldoEstTipoSaldo tipoSaldo,
            EnumConstSaldoEstTipoSaldoQtde tipoQtde, EnumConstSaldoEstTipoCarregQtdeVlr tipoCarreg,
            EnumConstCentroEstDisponibilidade disponibilidade, EnumConstCentroEstTipoPropTerc propTerc, Object tipoEstoque) {
        // Passing the same product, grade, company and centre as both start and end narrows each
        // range to one identifier, and a null centre leaves the centre open. With a lot, lines are
        // kept per lot; without one, per grade and centre only.
        List<SaldoEstoqueGeral> l = findSaldoGradeCentroEstoqueLoteLista(produto, produto, gradeCor, gradeCor, data, empresa, empresa, null,
                centroEstoque, centroEstoque, disponibilidade, propTerc, lote,
                lote != null ? EnumConstSaldoEstTipoSaldo.TIPO_SALDO_LOTE_FABRICACAO : EnumConstSaldoEstTipoSaldo.TIPO_SALDO_PRODUTO,
                tipoQtde, tipoCarreg);
        // Without a centre, lines can come from several centres and their quantities add up. The
        // tipoQtde filter acts on each line before this sum: lines of 70 and -10 give 60, but only
        // 70 with the positive-only filter.
        double total = 0.0;
        for (SaldoEstoqueGeral s : l) {
            total += s.getQuantidade();
        }
        // A result is returned even when no movement matched, with quantity 0.0.
        return new SaldoEstoqueGeral(gradeCor, lote, centroEstoque, total);
    }

    /**
     * Balances in the given ranges, one line per grade (and per lot when grouped by lot, and per
     * stock centre), kept by the quantity filter (all, or only positive).
     */
    public List<SaldoEstoqueGeral> findSaldoGradeCentroEstoqueLoteLista(Produto produtoInicial, Produto produtoFinal,
            GradeCor gradeInicial, GradeCor gradeFinal, Date data, Empresa empresaInicial, Empresa empresaFinal, Object tipoEstoque,
            CentroEstoque centroInicial, CentroEstoque centroFinal, EnumConstCentroEstDisponibilidade disponibilidade,
            EnumConstCentroEstTipoPropTerc propTerc, LoteFabricacao lote, EnumConstSaldoEstTipoSaldo tipoSaldo,
            EnumConstSaldoEstTipoSaldoQtde tipoQtde, EnumConstSaldoEstTipoCarregQtdeVlr tipoCarreg) {
        // porLote decides in add whether the lot id is part of the grouping key.
        boolean porLote = tipoSaldo == EnumConstSaldoEstTipoSaldo.TIPO_SALDO_LOTE_FABRICACAO;
        List<Object> params = new ArrayList<>();
        StringBuilder where = new StringBuilder();
        // params holds flat name/value pairs, the same form passed to ServiceTx.list elsewhere.
        // The date pair is always present because both base queries use :data.
        params.add("data");
        // A null date counts all movements up to now.
        params.add(data != null ? data : new Date());
        // Each bound is added only when its entity is non-null, so a null start or end leaves that
        // side open.
        range(where, params, "g.gradeCor.produtoGrade.produto.identificador", "prod", id(produtoInicial), id(produtoFinal));
        range(where, params, "g.gradeCor.identificador", "grade", id(gradeInicial), id(gradeFinal));
        range(where, params, "g.empresa.identificador", "emp", id(empresaInicial), id(empresaFinal));
        range(where, params, "g.centroEstoque.identificador", "centro", id(centroInicial), id(centroFinal));
        if (lote != null) {
            where.append(" and g.loteFabricacao = :lote");
            params.add("lote");
            params.add(lote);
        }
        // Own stock means lines without third-party stock. Any other propTerc value, null
        // included, adds no filter.
        if (propTerc == EnumConstCentroEstTipoPropTerc.TIPO_CENTRO_ESTOQUE_PROPRIO) {
            where.append(" and g.estoqueTerceiros is null");
        } else if (propTerc == EnumConstCentroEstTipoPropTerc.TIPO_CENTRO_ESTOQUE_TERCEIROS) {
            where.append(" and g.estoqueTerceiros is not null");
        }
        // The query always groups by lot as well; when porLote is false, add merges the lots of
        // the same grade and centre afterwards.
        String group = " group by gc.identificador, lf.identificador, ce.identificador";
        Object[] p = params.toArray();
        // LinkedHashMap keeps keys in first-seen order, so keys found among entries come first,
        // followed by keys that only have exits.
        Map<String, Object[]> saldos = new LinkedHashMap<>();
        add(saldos, ServiceTx.list(ENTRADAS + where + group, p), 1, porLote);
        // The same parameter array serves both queries because they share the filter clause.
        add(saldos, ServiceTx.list(SAIDAS + where + group, p), -1, porLote);
        List<SaldoEstoqueGeral> ret = new ArrayList<>();
        for (Object[] s : saldos.values()) {
            // s[3] is always a Double, because add seeds it with 0.0 and stores Double sums.
            double qtd = (Double) s[3];
            // The greater-than-zero filter drops zero and negative balances, the less-than-zero
            // filter drops zero and positive ones, and any other value keeps all of them.
            if (tipoQtde == EnumConstSaldoEstTipoSaldoQtde.TIPO_SALDO_QTQ_MAIOR_0 && qtd <= 0) {
                continue;
            }
            if (tipoQtde == EnumConstSaldoEstTipoSaldoQtde.TIPO_SALDO_QTQ_MENOR_0 && qtd >= 0) {
                continue;
            }
            ret.add(new SaldoEstoqueGeral((GradeCor) s[0], (LoteFabricacao) s[1], (CentroEstoque) s[2], qtd));
        }
        return ret;
    }

    /**
     * Folds one query's rows into the map. The key joins the grade, lot (only when porLote) and
     * centre ids with slashes: grade 10, lot 5, centre 3 gives 10/5/3 by lot and 10//3 otherwise,
     * which merges all lots of that grade and centre. A missing id shows as null in the key.
     */
    private void add(Map<String, Object[]> saldos, List rows, int sinal, boolean porLote) {
        for (Object o : rows) {
            Object[] r = (Object[]) o;
            String key = r[0] + "/" + (porLote ? r[1] : "") + "/" + r[2];
            // The entities are loaded once per new key from the ServiceTx session, the lot only
            // when grouping by lot, and the quantity slot starts at 0.0.
            Object[] s = saldos.computeIfAbsent(key, k -> new Object[]{ServiceTx.session().get(GradeCor.class, (Long) r[0]),
                porLote && r[1] != null ? ServiceTx.session().get(LoteFabricacao.class, (Long) r[1]) : null,
                r[2] != null ? ServiceTx.session().get(CentroEstoque.class, (Long) r[2]) : null, 0.0});
            // sinal is +1 for entries and -1 for exits, and a null sum counts as zero, so entries
            // of 100 and exits of 30 on the same key leave 70.
            s[3] = (Double) s[3] + sinal * (r[3] != null ? ((Number) r[3]).doubleValue() : 0.0);
        }
    }

    /**
     * Appends " and path >= :nameIni" and/or " and path <= :nameFim" together with the matching
     * pairs in params. For example, prod with 4 and 9 adds prodIni=4 and prodFim=9, an inclusive
     * range.
     */
    private void range(StringBuilder where, List<Object> params, String path, String name, Long ini, Long fim) {
        if (ini != null) {
            where.append(" and ").append(path).append(" >= :").append(name).append("Ini");
            params.add(name + "Ini");
            params.add(ini);
        }
        if (fim != null) {
            where.append(" and ").append(path).append(" <= :").append(name).append("Fim");
            params.add(name + "Fim");
            params.add(fim);
        }
    }

    /**
     * Reads getIdentificador by reflection so that one helper serves any entity type; null stays
     * null, which means no bound.
     */
    private static Long id(Object vo) {
        if (vo == null) {
            return null;
        }
        try {
            // The value is cast to Long. A class without a public getIdentificador raises
            // IllegalArgumentException wrapping the reflection error.
            return (Long) vo.getClass().getMethod("getIdentificador").invoke(vo);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(ex);
        }
    }
}
