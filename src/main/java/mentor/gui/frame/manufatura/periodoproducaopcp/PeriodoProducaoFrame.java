/*
 * Form for a PeriodoProducao: the production start and end dates, plus an optional range of order
 * dates. currentObjectToScreen fills the fields from currentObject. screenToCurrentObject copies
 * the fields back, creating a new object when there is none. isValidBeforeSave reads
 * currentObject, so screenToCurrentObject must run before it. getDAO supplies the DAO that stores
 * the period.
 */
package mentor.gui.frame.manufatura.periodoproducaopcp;

import com.touchcomp.basementor.model.vo.PeriodoProducao;

import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;

/**
 * Production periods: the production dates and the range of order dates searched when the period
 * is planned.
 */
public class PeriodoProducaoFrame extends BasePanel {

    private final IdentificadorTextField txtIdentificador = new IdentificadorTextField();
    private final ContatoDateTextField txtDataInicial = new ContatoDateTextField();
    private final ContatoDateTextField txtDataFinal = new ContatoDateTextField();
    private final ContatoDateTextField txtDataInicialPesqPed = new ContatoDateTextField();
    private final ContatoDateTextField txtDataFinalPesqPed = new ContatoDateTextField();

    public PeriodoProducaoFrame() {
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(5, 5, 0, 0);
        // A fixed gridx with the default relative gridy puts every added component on a new row,
        // so each label sits above its field in a single column.
        c.gridx = 0;
        // The identifier is display only; screenToCurrentObject never copies it back.
        txtIdentificador.setReadOnly();
        Object[][] campos = {{"Identificador", txtIdentificador}, {"Data inicial", txtDataInicial}, {"Data final", txtDataFinal},
            {"Pedidos de", txtDataInicialPesqPed}, {"Pedidos até", txtDataFinalPesqPed}};
        for (Object[] campo : campos) {
            add(new ContatoLabel((String) campo[0]), c);
            add((java.awt.Component) campo[1], c);
        }
        // A weighted, empty final cell takes all spare space and keeps the fields pinned to the
        // top left.
        c.weightx = 1;
        c.weighty = 1;
        add(new ContatoLabel(""), c);
    }

    @Override
    public void currentObjectToScreen() {
        PeriodoProducao p = (PeriodoProducao) currentObject;
        // With no object the fields keep whatever they showed before; they are not cleared.
        if (p != null) {
            txtIdentificador.setLong(p.getIdentificador());
            txtDataInicial.setCurrentDate(p.getDataInicial());
            txtDataFinal.setCurrentDate(p.getDataFinal());
            txtDataInicialPesqPed.setCurrentDate(p.getDataInicialPesqPed());
            txtDataFinalPesqPed.setCurrentDate(p.getDataFinalPesqPed());
        }
    }

    @Override
    public void screenToCurrentObject() {
        PeriodoProducao p = currentObject != null ? (PeriodoProducao) currentObject : new PeriodoProducao();
        p.setDataInicial(txtDataInicial.getCurrentDate());
        p.setDataFinal(txtDataFinal.getCurrentDate());
        p.setDataInicialPesqPed(txtDataInicialPesqPed.getCurrentDate());
        p.setDataFinalPesqPed(txtDataFinalPesqPed.getCurrentDate());
        currentObject = p;
    }

    @Override
    public boolean isValidBeforeSave() {
        // currentObject must be set by screenToCurrentObject first; a null object would throw
        // NullPointerException on the first date read.
        PeriodoProducao p = (PeriodoProducao) currentObject;
        // Both production dates are required. Equal start and end are allowed because before is
        // strict; only an end earlier than the start is rejected.
        if (p.getDataInicial() == null || p.getDataFinal() == null || p.getDataFinal().before(p.getDataInicial())) {
            DialogsHelper.showError("Informe as datas inicial e final do período (final após a inicial).");
            txtDataInicial.requestFocus();
            return false;
        }
        // The order-date range is optional and is checked only when both ends are filled; either
        // may be left empty. Focus is not moved for this error.
        if (p.getDataInicialPesqPed() != null && p.getDataFinalPesqPed() != null && p.getDataFinalPesqPed().before(p.getDataInicialPesqPed())) {
            DialogsHelper.showError("O fim da pesquisa de pedidos deve ser após o início.");
            return false;
        }
        return true;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOResolver.get("PeriodoProducao");
    }
}
