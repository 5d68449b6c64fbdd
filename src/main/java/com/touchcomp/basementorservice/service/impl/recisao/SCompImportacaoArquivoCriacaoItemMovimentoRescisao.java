/*
 * Reads the agreement file in ISO-8859-1 and parses each non-blank line into a registration number
 * and a value. It finds the employee's termination with the most recent leave date and puts the
 * value on that termination's item for the agreement's calculation type. When no such item exists,
 * the item and its EventoColaborador are created. Only the loaded entities are changed; nothing is
 * saved here. A termination appears once in the result even when several lines touch it, and a
 * later line for the same employee overwrites an earlier value.
 */
package com.touchcomp.basementorservice.service.impl.recisao;

import com.touchcomp.basementor.constants.enums.colaborador.EnumConstTipoOcorrenciaEvtColaborador;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.ExportacaoArquivoConveniosFolha;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Imports a payroll agreement (convenio) file into the terminations: each line is
 * "registration number;value" (value with comma or dot as decimal sign); for the latest
 * termination of that employee an item of the agreement's calculation type is added (or its
 * value replaced). The terminations changed are returned, for the caller to recalculate and save.
 */
public class SCompImportacaoArquivoCriacaoItemMovimentoRescisao {

    public List<Recisao> importarArquivoCriacaoItemMovimentoRescisao(File arquivo, ExportacaoArquivoConveniosFolha convenio)
            throws ExceptionBase {
        // Checked before the file is read, because every item the import matches or creates
        // depends on this calculation type.
        if (convenio.getTipoCalculoEvento() == null) {
            throw new ExceptionBase("O convênio " + convenio + " não possui tipo de cálculo do evento.");
        }
        List<String> linhas;
        try {
            linhas = Files.readAllLines(arquivo.toPath(), StandardCharsets.ISO_8859_1);
        } catch (IOException ex) {
            throw new ExceptionBase("Erro ao ler o arquivo " + arquivo.getName() + ": " + ex.getMessage());
        }
        List<Recisao> ret = new ArrayList<>();
        int nr = 0;
        for (String linha : linhas) {
            // Counted before the blank-line check, so error messages give the line's position in
            // the file with blank lines included.
            nr++;
            if (linha.trim().isEmpty()) {
                continue;
            }
            // Fields may be separated by ';' or a tab; any fields after the value are ignored.
            String[] campos = linha.split("[;\\t]");
            if (campos.length < 2) {
                throw new ExceptionBase("Linha " + nr + " inválida: informe registro;valor.");
            }
            Double valor;
            try {
                String v = campos[1].trim();
                // With a comma, dots are treated as thousand separators: '1.234,56' becomes
                // '1234,56' and then 1234.56. Without a comma, '1234.56' is parsed as it stands.
                valor = Double.valueOf(v.contains(",") ? v.replace(".", "").replace(',', '.') : v);
            } catch (NumberFormatException ex) {
                throw new ExceptionBase("Linha " + nr + ": valor inválido " + campos[1]);
            }
            List<Recisao> recisoes = CoreBdUtil.getInstance().getSession()
                    .createQuery("from Recisao r where r.colaborador.numeroRegistro = :registro order by r.dataAfastamento desc", Recisao.class)
                    .setParameter("registro", campos[0].trim())
                    .setMaxResults(1)
                    .getResultList();
            // Registration numbers that have no termination are skipped without an error.
            if (recisoes.isEmpty()) {
                continue;
            }
            Recisao r = recisoes.get(0);
            ItemMovimentoRescisao item = null;
            // There is no break, so when several items share the calculation type, the last one in
            // the list is the one updated.
            for (ItemMovimentoRescisao i : r.getItemRescisao()) {
                if (i.getEventoColaborador() != null && convenio.getTipoCalculoEvento().equals(i.getEventoColaborador().getTipoCalculoEvento())) {
                    item = i;
                }
            }
            if (item == null) {
                // The new event is active and spans a single day, the termination's leave date,
                // with the specific-period occurrence type.
                EventoColaborador evt = new EventoColaborador();
                evt.setColaborador(r.getColaborador());
                evt.setTipoCalculoEvento(convenio.getTipoCalculoEvento());
                evt.setDataInicial(r.getDataAfastamento());
                evt.setDataFinal(r.getDataAfastamento());
                evt.setAtivo((short) 1);
                evt.setTipoOcorrencia(EnumConstTipoOcorrenciaEvtColaborador.TP_OCORRENCIA_ESPECIFICAMENTE_PERIODO.getEnumId());
                item = new ItemMovimentoRescisao();
                item.setRecisao(r);
                item.setEventoColaborador(evt);
                item.setReferencia(0.0);
                item.setCompoeMediaRescisao((short) 0);
                r.getItemRescisao().add(item);
            }
            evtValor(item, valor);
            if (!ret.contains(r)) {
                ret.add(r);
            }
        }
        return ret;
    }

    private static void evtValor(ItemMovimentoRescisao item, Double valor) {
        item.setValor(valor);
        item.setInformarValor((short) 1);
        item.getEventoColaborador().setValor(valor);
    }
}
