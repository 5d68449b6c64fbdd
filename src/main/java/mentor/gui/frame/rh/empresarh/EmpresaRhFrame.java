/*
 * Builds and binds the HR settings form of the logged company: the constructor lays out the
 * combos, number fields and check boxes on one GridBag grid, keeping each one in a map keyed by
 * the name of the EmpresaRh property it edits. The helpers titulo, eventos and campo share the row
 * and column cursor linha/coluna, so the order of their calls sets the layout. afterShow fills the
 * combos before it loads the record. currentObjectToScreen and screenToCurrentObject then copy
 * every mapped property by reflection through PropertyUtils, and two fields that need a conversion
 * are copied by hand.
 */
package mentor.gui.frame.rh.empresarh;

import com.touchcomp.basementor.model.vo.EmpresaRh;
import com.touchcomp.basementor.model.vo.EsocRubricaPrevidencia;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * HR data of the logged company (one record per company): the event calculation types of the
 * taxes and bases that a termination requires, the other events the payroll calculations use, the
 * company INSS percentages and the calculation flags.
 */
public class EmpresaRhFrame extends BasePanel {

    private static final TLogger logger = TLogger.get(EmpresaRhFrame.class);

    /**
     * Keys must be exact EmpresaRh property names; a missing one makes PropertyUtils throw, which
     * the copy methods log.
     */
    private final Map<String, ContatoComboBox> eventos = new LinkedHashMap<>();
    /**
     * Each value is read and written as a Double.
     */
    private final Map<String, ContatoDoubleTextField> valores = new LinkedHashMap<>();
    private final Map<String, ContatoCheckBox> flags = new LinkedHashMap<>();
    /**
     * Kept out of the maps because it is copied with a cast to EsocRubricaPrevidencia.
     */
    private final ContatoComboBox cmbRegimeEmpresaGrrf = new ContatoComboBox();
    /**
     * Kept out of the maps because its property is coded 2 for checked and 1 for unchecked.
     */
    private final ContatoCheckBox chkTipoTituloFolha = new ContatoCheckBox();
    /**
     * Grid cursor shared by the layout helpers: linha is the GridBag row now being filled, and
     * coluna is which of the three field columns (0 to 2) campo uses next.
     */
    private int linha;
    private int coluna;

    public EmpresaRhFrame() {
        setLayout(new GridBagLayout());
        // Pairs of property name and label; the names become the map keys used for reflection.
        String[][] rubricas = {
            {"tpInss", "INSS mensal"}, {"tpInssDec", "INSS 13º"}, {"tpInssFerias", "Provisão INSS férias"},
            {"tpIrrf", "IRRF mensal"}, {"tpIrrfDec", "IRRF 13º"}, {"tpIrrfFerias", "IRRF férias"},
            {"tpFgts", "FGTS mensal"}, {"eventoBaseInss", "Base INSS mensal"}, {"eventoBaseInssDec", "Base INSS 13º"},
            {"eventoBaseIrrf", "Base IRRF mensal"}, {"eventoBaseIrrfDec", "Base IRRF 13º"}, {"eventoBaseIrrfFerias", "Base IRRF férias"},
            {"eventoBaseFgts", "Base FGTS mensal"}, {"eventoBaseFgtsRescisorio", "Base FGTS rescisão"},
            {"eventoBaseFgtsDecimoTerceiro", "Base FGTS 13º"}};
        String[][] outros = {
            {"tpFaltas", "Faltas"}, {"tpFaltaHoras", "Faltas em horas"}, {"tpDescontoDSR", "Desconto de DSR"},
            {"tipoCalculoEventoDRSHoraExtra", "DSR de horas extras"}, {"tpPensaoAlimenticia", "Pensão alimentícia"},
            {"tpAdiantamentoBeneficio", "Adiantamento de benefício"}, {"tpDescontoBeneficio", "Desconto de benefício"},
            {"tipoCalculoSalarioFamilia", "Salário família"}, {"tipoCalculoMaternidade", "Salário maternidade"},
            {"maternidadeDecPagoPrevidencia", "Maternidade 13º (previdência)"}, {"eventoAjudaCompensatoria", "Ajuda compensatória"},
            {"tipoCalculoDescAdiantamentoSalario", "Desc. adiantamento salarial"}, {"tipoCalculoDescSalarioNeg", "Desconto salário negativo"},
            {"tipoCalculoPagRescisaoNeg", "Pagto. rescisão negativa"}, {"tipoCalculoEventoArred", "Arredondamento"},
            {"tipoCalculoEventoArredMesAnterior", "Arredondamento mês anterior"}, {"tipoCalculoArrendFerias", "Arredondamento férias"},
            {"tpAddDec", "Adiantamento 13º"}, {"tpliquidoAddDec", "Líquido adiantamento 13º"}};
        titulo("Rubricas de impostos e bases");
        // Adds all fifteen combos as one panel on a single grid row; titulo just before it has
        // left coluna at 0, which eventos relies on.
        eventos(rubricas);
        titulo("Outros eventos");
        eventos(outros);
        titulo("Percentuais e índices");
        String[][] percentuais = {
            {"percEmpresa", "% INSS empresa"}, {"percRat", "% RAT"}, {"indiceFAP", "Índice FAP"},
            {"percTerceiros", "% Terceiros"}, {"percSEST", "% SEST"}, {"percSENAT", "% SENAT"},
            {"percFrete", "% INSS frete"}, {"percDarf", "% DARF"}, {"percDescontoEConsignado", "% Limite eConsignado"},
            {"percFunruralFisica", "% Funrural pessoa física"}, {"percFunruralFisicaOutrasEnt", "% Funrural física outras ent."},
            {"percFunruralJuridica", "% Funrural pessoa jurídica"}, {"percFunruralJuridicaOutrasEnt", "% Funrural jurídica outras ent."},
            {"percAposentadoriaEspecial15anos", "% Aposent. especial 15 anos"}, {"percAposentadoriaEspecial20anos", "% Aposent. especial 20 anos"},
            {"percAposentadoriaEspecial25Anos", "% Aposent. especial 25 anos"}, {"fatorDivisor", "Fator divisor arred. férias"}};
        // Seventeen fields, three a row: five full rows and two fields on the sixth, which leaves
        // coluna at 2.
        for (String[] p : percentuais) {
            // indiceFAP is built with 4 where every other field uses 2.
            ContatoDoubleTextField txt = new ContatoDoubleTextField(p[0].equals("indiceFAP") ? 4 : 2);
            valores.put(p[0], txt);
            campo(p[1], txt);
        }
        // Takes the free third slot of that sixth row (coluna 2), and campo then wraps to a new
        // row.
        campo("Regime da empresa (GRRF)", cmbRegimeEmpresaGrrf);
        // coluna is already 0 here, so titulo adds no blank row.
        titulo("Opções de cálculo");
        String[][] opcoes = {
            {"gerarDSRHoraExtra", "Gerar DSR de horas extras"}, {"unificarDsrHoraExtra", "Unificar DSR de horas extras"},
            {"gerarDsrAdiconalNoturno", "Gerar DSR de adicional noturno"}, {"gerarSalarioFamilia", "Gerar salário família"},
            {"gerarArredondamentoFerias", "Gerar arredondamento de férias"}, {"provisionarInssFeriasComSalario", "Provisionar INSS férias com salário"},
            {"deduzirAvosFeriasSuspensao", "Deduzir avos de férias na suspensão"}, {"possuiDesoneracao", "Possui desoneração da folha"},
            {"possuiTomadorServico", "Possui tomador de serviço"}, {"automatizarDesligamento", "Automatizar desligamento (S-2299)"},
            {"buscarProxCodigoEvento", "Sugerir próximo código de evento"}};
        // Eleven check boxes plus chkTipoTituloFolha make twelve, four full rows, so coluna ends
        // at 0.
        for (String[] o : opcoes) {
            ContatoCheckBox chk = new ContatoCheckBox();
            chk.setText(o[1]);
            flags.put(o[0], chk);
            campo(null, chk);
        }
        chkTipoTituloFolha.setText("Vincular títulos na remessa CNAB da folha");
        campo(null, chkTipoTituloFolha);
        // the rows stay at the top left of the screen
        GridBagConstraints resto = new GridBagConstraints();
        resto.gridy = linha + 1;
        // Column 6 lies just past the six cells (label and field for each of three columns) that
        // campo fills, so only this empty cell takes the spare width and height.
        resto.gridx = 6;
        resto.weightx = 1;
        resto.weighty = 1;
        add(new ContatoLabel(""), resto);
    }

    /**
     * A combo of the event calculation types for each property, named after it, four a row with
     * the label above: wide enough for "code - description (calculation type)".
     */
    private void eventos(String[][] propriedades) {
        // Any number of rows, four columns each: the fifteen tax combos fill four rows and the
        // nineteen other events fill five.
        ContatoPanel painel = new ContatoPanel(new GridLayout(0, 4, 4, 2));
        for (String[] e : propriedades) {
            ContatoComboBox cmb = new ContatoComboBox();
            cmb.setName(e[0]);
            cmb.setPreferredSize(new Dimension(314, cmb.getPreferredSize().height));
            eventos.put(e[0], cmb);
            ContatoPanel celula = new ContatoPanel(new BorderLayout());
            celula.add(new ContatoLabel(e[1]), BorderLayout.NORTH);
            celula.add(cmb);
            painel.add(celula);
        }
        GridBagConstraints c = new GridBagConstraints();
        // However many combo rows the panel holds, it uses one GridBag row. If coluna were above
        // 0, fields would already sit on this row and the panel would overlap them.
        c.gridy = linha++;
        // over the spare column too, which takes the extra width, not the fields' columns below
        c.gridwidth = 7;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(2, 5, 2, 0);
        add(painel, c);
    }

    private void titulo(String texto) {
        // Closes a partly filled row first, so a heading never lands beside fields.
        if (coluna > 0) {
            coluna = 0;
            linha++;
        }
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = linha++;
        // Spans the six cells of the three field columns.
        c.gridwidth = 6;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(8, 5, 2, 0);
        add(new ContatoLabel("<html><b>" + texto + "</b></html>"), c);
    }

    /** Places a field (with its label, or a check box alone) in the next of three columns. */
    private void campo(String rotulo, Component campo) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = linha;
        // Each field column is two cells, the label and then the field, so coluna 1 puts the label
        // at gridx 2 and the field at gridx 3.
        c.gridx = coluna * 2;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(2, 5, 2, 3);
        if (rotulo != null) {
            add(new ContatoLabel(rotulo), c);
            c.gridx++;
            // Only the field, not the label, stretches to the cell width.
            c.fill = GridBagConstraints.HORIZONTAL;
        } else {
            // A check box carries its own text, so it takes both cells of its column.
            c.gridwidth = 2;
        }
        add(campo, c);
        // After the third column the cursor moves to the start of the next row.
        if (++coluna == 3) {
            coluna = 0;
            linha++;
        }
    }

    @Override
    public void afterShow() {
        // One list shared by every event combo, ordered by event code and then id.
        List tipos = ServiceTx.list("from TipoCalculoEvento t order by t.evento.codigo, t.identificador");
        for (ContatoComboBox cmb : eventos.values()) {
            // The combos are filled before the record is loaded, so currentObjectToScreen selects
            // among items already in each combo.
            cmb.setObjects(tipos);
        }
        cmbRegimeEmpresaGrrf.setObjects(ServiceTx.list("from EsocRubricaPrevidencia r order by r.codigo"));
        // The company's record comes from StaticObjects. When it is null, currentObjectToScreen
        // leaves the fields as they are.
        currentObject = StaticObjects.getOpcoes(EmpresaRh.class, true);
        currentObjectToScreen();
    }

    @Override
    public void currentObjectToScreen() {
        EmpresaRh vo = (EmpresaRh) currentObject;
        if (vo == null) {
            return;
        }
        try {
            for (Map.Entry<String, ContatoComboBox> e : eventos.entrySet()) {
                // Reflection reads the property named by the map key.
                e.getValue().setSelectedItem(PropertyUtils.getProperty(vo, e.getKey()));
            }
            for (Map.Entry<String, ContatoDoubleTextField> e : valores.entrySet()) {
                // The property must hold a Double, or null, which is passed on to setDouble as it
                // is.
                e.getValue().setDouble((Double) PropertyUtils.getProperty(vo, e.getKey()));
            }
            for (Map.Entry<String, ContatoCheckBox> e : flags.entrySet()) {
                e.getValue().setSelectedFlag(PropertyUtils.getProperty(vo, e.getKey()));
            }
        } catch (ReflectiveOperationException ex) {
            logger.error(ex.getMessage(), ex);
        }
        cmbRegimeEmpresaGrrf.setSelectedItem(vo.getRegimeEmpresaGrrf());
        // Only the value 2 checks the box; 1, any other value and null leave it unchecked.
        chkTipoTituloFolha.setSelected(Short.valueOf((short) 2).equals(vo.getTipoTituloFolha()));
    }

    @Override
    public void screenToCurrentObject() {
        // With no record loaded, a new EmpresaRh is filled in.
        EmpresaRh vo = currentObject != null ? (EmpresaRh) currentObject : new EmpresaRh();
        if (vo.getEmpresa() == null) {
            // Only a record without a company gets the logged one; a loaded record keeps its own.
            vo.setEmpresa(StaticObjects.getLogedEmpresa());
        }
        try {
            for (Map.Entry<String, ContatoComboBox> e : eventos.entrySet()) {
                // Writes the selected item, which may be null when nothing is selected.
                PropertyUtils.setProperty(vo, e.getKey(), e.getValue().getSelectedItem());
            }
            for (Map.Entry<String, ContatoDoubleTextField> e : valores.entrySet()) {
                PropertyUtils.setProperty(vo, e.getKey(), e.getValue().getDouble());
            }
            for (Map.Entry<String, ContatoCheckBox> e : flags.entrySet()) {
                PropertyUtils.setProperty(vo, e.getKey(), e.getValue().isSelectedFlag());
            }
        } catch (ReflectiveOperationException ex) {
            logger.error(ex.getMessage(), ex);
        }
        vo.setRegimeEmpresaGrrf((EsocRubricaPrevidencia) cmbRegimeEmpresaGrrf.getSelectedItem());
        // The cast fails if the combo holds anything but an EsocRubricaPrevidencia or null.
        vo.setTipoTituloFolha(chkTipoTituloFolha.isSelected() ? (short) 2 : (short) 1);
        currentObject = vo;
    }

    @Override
    public void confirmAction() throws ExceptionService {
        // After the save it calls StaticObjects.getOpcoes for EmpresaRh again with the same
        // arguments afterShow uses, and the returned object is not kept.
        super.confirmAction();
        StaticObjects.getOpcoes(EmpresaRh.class, true);
    }

    @Override
    public CoreBaseDAO getDAO() {
        // The DAO is looked up by entity name.
        return DAOResolver.get("EmpresaRh");
    }
}
