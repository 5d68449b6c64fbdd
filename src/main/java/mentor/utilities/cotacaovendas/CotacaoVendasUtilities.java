/*
 * Builds the sales quote listing report in two stages. First the HQL query is assembled from a
 * fixed base plus one clause per active filter, with its parameters kept as name and value entries
 * in the same order, and run through ServiceTx.list. Then each quote becomes a map of display
 * strings keyed by the report field names, and those maps fill a report whose layout is built and
 * compiled in code on every call from the three column arrays below.
 */
package mentor.utilities.cotacaovendas;

import com.touchcomp.basementor.model.vo.CotacaoVendas;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mentorcore.exceptions.ExceptionService;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;
import net.sf.jasperreports.engine.design.JRDesignBand;
import net.sf.jasperreports.engine.design.JRDesignExpression;
import net.sf.jasperreports.engine.design.JRDesignField;
import net.sf.jasperreports.engine.design.JRDesignParameter;
import net.sf.jasperreports.engine.design.JRDesignSection;
import net.sf.jasperreports.engine.design.JRDesignStaticText;
import net.sf.jasperreports.engine.design.JRDesignTextField;
import net.sf.jasperreports.engine.design.JasperDesign;

/**
 * Listing of sales quotes: the quotes that pass the filters (each filter applies when its flag is
 * 1: client id range, representative id range, date range on the registration (tipoData 0) or
 * validity date (1), company id range, situation id range, only open quotes (not given up), and
 * the quote type), ordered by id (ordenacao "0"), client name ("1") or date ("2"), as a report
 * with one line per quote and the closing text (fecho) at the end.
 */
public class CotacaoVendasUtilities {

    /**
     * The three arrays are parallel: index i gives a field name, its header text and its width, so
     * all three must keep the same length and order. The widths add up to 50+60+170+120+80+75 =
     * 555, the column width.
     */
    private static final String[] CAMPOS = {"ID", "DATA", "CLIENTE", "REPRESENTANTE", "SITUACAO", "VALOR"};
    private static final String[] TITULOS = {"Cotação", "Data", "Cliente", "Representante", "Situação", "Valor Total"};
    private static final int[] LARGURAS = {50, 60, 170, 120, 80, 75};

    public JasperPrint gerarListagemCotacaoVendas(Short filtrarCliente, Long clienteInicial, Long clienteFinal, String nomeClienteInicial,
            String nomeClienteFinal, Short filtrarRepresentante, Long representanteInicial, Long representanteFinal, String nomeRepresentanteInicial,
            String nomeRepresentanteFinal, Short filtrarData, Date dataInicial, Date dataFinal, Short tipoData, Short filtrarEmpresa,
            Long empresaInicial, Long empresaFinal, Short filtrarSitCotacaoVendas, Long sitCotacaoVendasInicial, Long sitCotacaoVendasFinal,
            String nomeSitCotVendasInicial, String nomeSitCotVendasFinal, String ordenacao, String fecho, Short tipoCotacao,
            Short filtrarApenasCotacao) throws ExceptionService {
        // The always-true base lets every filter append its clause with " and " without checking
        // whether it is the first.
        StringBuilder hql = new StringBuilder("from CotacaoVendas c where 1 = 1");
        // Entries alternate parameter name and value, for example "cliIni", 10, "cliFim", 20 when
        // the client filter is on.
        List<Object> params = new ArrayList<>();
        if (isSim(filtrarCliente)) {
            hql.append(" and c.cliente.identificador between :cliIni and :cliFim");
            params.addAll(Arrays.asList("cliIni", clienteInicial, "cliFim", clienteFinal));
        }
        if (isSim(filtrarRepresentante)) {
            hql.append(" and c.representante.identificador between :repIni and :repFim");
            params.addAll(Arrays.asList("repIni", representanteInicial, "repFim", representanteFinal));
        }
        if (isSim(filtrarData)) {
            // tipoData 1 filters on the validity date; any other value, null included, filters on
            // the registration date.
            hql.append(tipoData != null && tipoData == 1 ? " and c.dataValidade between :dtIni and :dtFim" : " and c.dataCadastro between :dtIni and :dtFim");
            // Adding 86,399,999 ms moves a midnight end date to 23:59:59.999 of the same day, so
            // quotes made during the last day are included.
            params.addAll(Arrays.asList("dtIni", dataInicial, "dtFim", new Date(dataFinal.getTime() + 86399999L)));
        }
        if (isSim(filtrarEmpresa)) {
            hql.append(" and c.empresa.identificador between :empIni and :empFim");
            params.addAll(Arrays.asList("empIni", empresaInicial, "empFim", empresaFinal));
        }
        if (isSim(filtrarSitCotacaoVendas)) {
            hql.append(" and c.situacaoCotacaoVendas.identificador between :sitIni and :sitFim");
            params.addAll(Arrays.asList("sitIni", sitCotacaoVendasInicial, "sitFim", sitCotacaoVendasFinal));
        }
        if (isSim(filtrarApenasCotacao)) {
            // A quote counts as not given up when desistencia is null or has any value other than
            // 1.
            hql.append(" and (c.desistencia is null or c.desistencia <> :sim)");
            params.addAll(Arrays.asList("sim", (short) 1));
        }
        // Unlike the other filters, the quote type needs no flag: any non-null value filters.
        if (tipoCotacao != null) {
            hql.append(" and c.tipoCotacao = :tipo");
            params.addAll(Arrays.asList("tipo", tipoCotacao));
        }
        // Ordering "1" sorts by client name, "2" by registration date, and anything else, null
        // included, by id; in the first two, id breaks ties.
        hql.append("1".equals(ordenacao) ? " order by c.cliente.pessoa.nome, c.identificador"
                : "2".equals(ordenacao) ? " order by c.dataCadastro, c.identificador" : " order by c.identificador");
        List<CotacaoVendas> cotacoes = ServiceTx.list(hql.toString(), params.toArray());
        // A new formatter on each call, since SimpleDateFormat is not thread-safe.
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
        List<Map<String, ?>> linhas = new ArrayList<>();
        for (CotacaoVendas c : cotacoes) {
            Map<String, Object> l = new HashMap<>();
            // Every value is stored as a String because all report fields are declared with the
            // String class; a missing date, client, representative or situation shows as empty.
            l.put("ID", String.valueOf(c.getIdentificador()));
            l.put("DATA", c.getDataCadastro() != null ? f.format(c.getDataCadastro()) : "");
            l.put("CLIENTE", c.getCliente() != null ? String.valueOf(c.getCliente().getPessoa()) : "");
            l.put("REPRESENTANTE", c.getRepresentante() != null ? String.valueOf(c.getRepresentante().getPessoa()) : "");
            l.put("SITUACAO", c.getSituacaoCotacaoVendas() != null ? String.valueOf(c.getSituacaoCotacaoVendas()) : "");
            // %.2f rounds to two decimals with the default locale's separator, so 1234.5 prints as
            // 1234.50 or 1234,50.
            l.put("VALOR", c.getValorTotal() != null ? String.format("%.2f", c.getValorTotal()) : "");
            linhas.add(l);
        }
        try {
            Map<String, Object> p = new HashMap<>();
            // A null closing text becomes empty, so the summary expression never receives null.
            p.put("FECHO", fecho != null ? fecho : "");
            // The report is compiled again on every call, then filled with one record per map in
            // query order.
            return JasperFillManager.fillReport(compilar(), p, new JRMapCollectionDataSource(linhas));
        } catch (JRException ex) {
            // A Jasper failure in either compiling or filling becomes an ExceptionService with the
            // cause kept.
            throw new ExceptionService("Erro ao gerar a listagem de cotações: " + ex.getMessage(), ex);
        }
    }

    /**
     * A flag counts as on only when it is exactly 1; null or 0 leave the filter off.
     */
    private static boolean isSim(Short s) {
        return s != null && s == 1;
    }

    /** Landscape-free A4 layout: title, column titles, one line per quote, closing text. */
    private static JasperReport compilar() throws JRException {
        JasperDesign d = new JasperDesign();
        d.setName("ListagemCotacaoVendas");
        // A width of 595 with 20 on each side leaves 555, the sum of the column widths.
        d.setPageWidth(595);
        d.setColumnWidth(555);
        d.setLeftMargin(20);
        d.setRightMargin(20);
        // FECHO must be declared here under the same name the fill map uses.
        JRDesignParameter fecho = new JRDesignParameter();
        fecho.setName("FECHO");
        fecho.setValueClass(String.class);
        d.addParameter(fecho);
        JRDesignBand titulo = new JRDesignBand();
        // A height of 40 fits the title at y 0 (20 high) and the headers at y 22 (15 high), which
        // end at 37.
        titulo.setHeight(40);
        titulo.addElement(texto("Listagem de Cotações de Vendas", 0, 0, 555, 20));
        int x = 0;
        // Each field is declared in the same pass that places its header, moving x right by its
        // width, so the headers start at 0, 50, 110, 280, 400 and 480.
        for (int i = 0; i < CAMPOS.length; i++) {
            JRDesignField campo = new JRDesignField();
            campo.setName(CAMPOS[i]);
            campo.setValueClass(String.class);
            d.addField(campo);
            titulo.addElement(texto(TITULOS[i], x, 22, LARGURAS[i], 15));
            x += LARGURAS[i];
        }
        d.setTitle(titulo);
        JRDesignBand detalhe = new JRDesignBand();
        detalhe.setHeight(15);
        x = 0;
        for (int i = 0; i < CAMPOS.length; i++) {
            // Detail cells use the same x steps as the headers, so each value sits under its
            // title.
            detalhe.addElement(campo("$F{" + CAMPOS[i] + "}", x, LARGURAS[i]));
            x += LARGURAS[i];
        }
        ((JRDesignSection) d.getDetailSection()).addBand(detalhe);
        JRDesignBand resumo = new JRDesignBand();
        resumo.setHeight(30);
        // REPORT_COUNT is the number of records filled, printed before the closing text.
        resumo.addElement(campo("\"Total de cotações: \" + $V{REPORT_COUNT} + \"   \" + $P{FECHO}", 0, 555));
        d.setSummary(resumo);
        return JasperCompileManager.compileReport(d);
    }

    /**
     * Fixed text element at an explicit position and size.
     */
    private static JRDesignStaticText texto(String t, int x, int y, int w, int h) {
        JRDesignStaticText s = new JRDesignStaticText();
        s.setText(t);
        s.setX(x);
        s.setY(y);
        s.setWidth(w);
        s.setHeight(h);
        return s;
    }

    /**
     * Text field that evaluates the given expression; each one is 15 high and placed at y 0 of its
     * band.
     */
    private static JRDesignTextField campo(String expressao, int x, int w) {
        JRDesignTextField t = new JRDesignTextField();
        t.setExpression(new JRDesignExpression(expressao));
        t.setX(x);
        t.setWidth(w);
        t.setHeight(15);
        return t;
    }
}
